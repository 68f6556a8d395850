/*
 * Binds the chili_view_card_category layout, a ConstraintLayout holding an icon, a label and a
 * shimmer view for each. inflate passes the new root to bind, which requires all four children and
 * throws, naming the first ID that failed. The root is held in two fields that point to the same
 * view.
 */
package com.fendatro.chili2.databinding;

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

import com.fendatro.chili2.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ChiliViewCardCategoryBinding implements ViewBinding {
  /**
   * getRoot returns this field. rootView holds the same ConstraintLayout, since bind passes the
   * root for both.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This field is not a child lookup: it is the cast root, because findChildViewById looks only
   * beneath the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ShimmerFrameLayout viewIconShimmer;

  @NonNull
  public final ShimmerFrameLayout viewLabelShimmer;

  private ChiliViewCardCategoryBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvLabel,
      @NonNull ShimmerFrameLayout viewIconShimmer, @NonNull ShimmerFrameLayout viewLabelShimmer) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.viewIconShimmer = viewIconShimmer;
    this.viewLabelShimmer = viewLabelShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChiliViewCardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewCardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching happens through
    // addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chili_view_card_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewCardCategoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set, so a missing view_icon_shimmer leaves id at
    // R.id.view_icon_shimmer and view_label_shimmer is never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast runs only after the icon is found, and it throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view_icon_shimmer;
      ShimmerFrameLayout viewIconShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewIconShimmer == null) {
        break missingId;
      }

      id = R.id.view_label_shimmer;
      ShimmerFrameLayout viewLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewLabelShimmer == null) {
        break missingId;
      }

      return new ChiliViewCardCategoryBinding((ConstraintLayout) rootView, ivIcon, rootView_,
          tvLabel, viewIconShimmer, viewLabelShimmer);
    }
    // The leftover id is resolved to its package:type/entry name so the exception states which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
