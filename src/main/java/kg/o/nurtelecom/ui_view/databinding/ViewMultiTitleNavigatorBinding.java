/*
 * Binds a ConstraintLayout-rooted navigator row made of an icon, a title, a subtitle, a chevron
 * and a divider. inflate creates the layout without attaching it, adds it to parent only when
 * asked, and then runs bind, which finds the five children and casts the root. A missing child or
 * a root of another type makes bind throw, so a binding object only exists with all fields set.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import kg.o.nurtelecom.ui_view.R;

import view.divider.DividerView;

public final class ViewMultiTitleNavigatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ViewMultiTitleNavigatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView divider, @NonNull SimpleDraweeView icon, @NonNull ImageView ivChevron,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.ivChevron = ivChevron;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiTitleNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent; the root's layout_ attributes are not applied until
    // the caller adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiTitleNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_multi_title_navigator, parent, false);
    // Requires a non-null parent when attachToParent is true; the view is added after parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiTitleNavigatorBinding bind(@NonNull View rootView) {
    int id;
    // For example, if divider and icon are found but iv_chevron is not, the break leaves id equal
    // to R.id.iv_chevron, and subtitle and title are never searched.
    missingId: {
      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewMultiTitleNavigatorBinding((ConstraintLayout) rootView, divider, icon,
          ivChevron, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
