/*
 * Inflates or binds the chili_view_cell_status_marker_marker_bg layout, a CardView with an icon
 * image and a status text view. inflate produces the tree and always finishes through bind. bind
 * checks iv_icon, then tv_status, and throws a NullPointerException naming the first one it cannot
 * find. The CardView root is exposed twice, privately through getRoot and publicly as
 * markerRootView, and both hold the same object.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;

public final class ChiliViewCellStatusMarkerMarkerBgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Filled from the root view passed to bind, not from a child lookup, so it equals getRoot().
   */
  @NonNull
  public final CardView markerRootView;

  @NonNull
  public final TextView tvStatus;

  private ChiliViewCellStatusMarkerMarkerBgBinding(@NonNull CardView rootView,
      @NonNull ImageView ivIcon, @NonNull CardView markerRootView, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.markerRootView = markerRootView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiliViewCellStatusMarkerMarkerBgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewCellStatusMarkerMarkerBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chili_view_cell_status_marker_marker_bg, parent, false);
    // A true attachToParent requires a non-null parent, since the inflater was told not to attach
    // and addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewCellStatusMarkerMarkerBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a non-CardView root with iv_icon present throws
      // ClassCastException before tv_status is looked for.
      CardView markerRootView = (CardView) rootView;

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ChiliViewCellStatusMarkerMarkerBgBinding((CardView) rootView, ivIcon, markerRootView,
          tvStatus);
    }
    // id here is the lookup that failed before the break, for example R.id.tv_status when only the
    // icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
