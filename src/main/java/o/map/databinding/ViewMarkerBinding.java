/*
 * Binds the view_marker layout. inflate builds the layout, may attach it to a parent, and hands
 * the root to bind. bind finds the four required children by id, in order, and fails on the first
 * one that is missing. The root must be a FrameLayout.
 */
package o.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import o.map.R;

public final class ViewMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final View viewDot;

  @NonNull
  public final ImageView pinArrow;

  @NonNull
  public final ImageView ivIcon;

  private ViewMarkerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackground, @NonNull View viewDot, @NonNull ImageView pinArrow, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.viewDot = viewDot;
    this.pinArrow = pinArrow;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand afterwards, so the layout's own
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.view_marker, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labelled block with id still set to that view's id. For
    // example, if pin_arrow is missing, the error names pin_arrow, and the views after it are
    // never looked up.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.pin_arrow;
      ImageView pinArrow = ViewBindings.findChildViewById(rootView, id);
      if (pinArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, the cast throws ClassCastException.
      return new ViewMarkerBinding((FrameLayout) rootView, ivBackground, viewDot, pinArrow, ivIcon);
    }
    // Turns the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

