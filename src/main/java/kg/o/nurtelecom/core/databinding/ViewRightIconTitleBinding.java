/*
 * Gives typed access to the view_right_icon_title layout: a ConstraintLayout root exposed twice,
 * as getRoot and clLayout, plus its child views. inflate builds the tree and calls bind, which
 * resolves the children by id in order. A required child that cannot be found makes bind throw a
 * NullPointerException naming it. icon_bgr alone is looked up without a check, so the binding
 * still builds when that view is absent and iconBgr is left null.
 */
package kg.o.nurtelecom.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import core.custom.AutoResizeTextView;

import kg.o.nurtelecom.core.R;

public final class ViewRightIconTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final SimpleDraweeView icon;

  @Nullable
  public final SimpleDraweeView iconBgr;

  @NonNull
  public final LinearLayout llTitles;

  @NonNull
  public final AutoResizeTextView subtitle;

  @NonNull
  public final AutoResizeTextView title;

  private ViewRightIconTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull View divider, @NonNull SimpleDraweeView icon,
      @Nullable SimpleDraweeView iconBgr, @NonNull LinearLayout llTitles,
      @NonNull AutoResizeTextView subtitle, @NonNull AutoResizeTextView title) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.divider = divider;
    this.icon = icon;
    this.iconBgr = iconBgr;
    this.llTitles = llTitles;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRightIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and with no parent the root's layout_* attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRightIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, which bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.view_right_icon_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRightIconTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // A non-ConstraintLayout root fails here with ClassCastException before any lookup.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      // If icon is absent, id still holds R.id.icon, so the error below names that id.
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      SimpleDraweeView iconBgr = ViewBindings.findChildViewById(rootView, R.id.icon_bgr);

      // The optional lookup above does not set id, so icon_bgr can never be the id reported below.
      id = R.id.ll_titles;
      LinearLayout llTitles = ViewBindings.findChildViewById(rootView, id);
      if (llTitles == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AutoResizeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AutoResizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // iconBgr is passed through as found, possibly null; all other arguments passed the checks
      // above.
      return new ViewRightIconTitleBinding((ConstraintLayout) rootView, clLayout, divider, icon,
          iconBgr, llTitles, subtitle, title);
    }
    // Reached only by a break, so id holds the failing required view; getResourceName gives its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
