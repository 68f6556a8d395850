/*
 * Binds the view_marker_rounded layout: inflate builds it, may attach it, and passes the root to
 * bind. bind requires the dot and icon children and throws a NullPointerException naming the first
 * one missing. The root must be a FrameLayout.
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

public final class ViewMarkerRoundedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewDot;

  @NonNull
  public final ImageView ivIcon;

  private ViewMarkerRoundedBinding(@NonNull FrameLayout rootView, @NonNull View viewDot, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.viewDot = viewDot;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkerRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkerRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added manually, so bind receives the layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_marker_rounded, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkerRoundedBinding bind(@NonNull View rootView) {
    int id;
    // A missing view_dot exits here with id naming it, and iv_icon is not searched.
    missingId: {
      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of any other type.
      return new ViewMarkerRoundedBinding((FrameLayout) rootView, viewDot, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

