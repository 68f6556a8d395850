/*
 * Binds the view_multiline_title layout: a ConstraintLayout root with a divider, two
 * SimpleDraweeView images, and title, subtitle and action text views. inflate builds the tree and
 * passes the root to bind, which resolves six children in a fixed order and wraps them together
 * with the root. The root is stored twice, as rootView and as clLayout, so both refer to one
 * object. A missing child stops binding with an exception that names its resource id.
 */
package kg.o.nurtelecom.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import kg.o.nurtelecom.core.R;

public final class ViewMultilineTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled with the root view itself in bind, not by an id lookup, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final SimpleDraweeView navigator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAction;

  private ViewMultilineTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLayout, @NonNull View divider, @NonNull SimpleDraweeView icon, @NonNull SimpleDraweeView navigator, @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.divider = divider;
    this.icon = icon;
    this.navigator = navigator;
    this.subtitle = subtitle;
    this.title = title;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultilineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultilineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_multiline_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultilineTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider, icon, navigator, subtitle, title, tv_action. The first one
    // that returns null decides the reported id, so if both subtitle and title are absent, only
    // subtitle is named.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.navigator;
      SimpleDraweeView navigator = ViewBindings.findChildViewById(rootView, id);
      if (navigator == null) {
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

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The root is passed twice, once for the private root field and once for clLayout; both
      // casts need a ConstraintLayout root.
      return new ViewMultilineTitleBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, divider, icon, navigator, subtitle, title, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
