/*
 * Binds the chili_view_card_balance layout, a ConstraintLayout card with six ImageViews (chevron,
 * end icon, icon, icon badge, title icon, value icon), title and value TextViews, and two
 * ShimmerFrameLayouts. Each inflate overload inflates the layout and hands the root to bind. bind
 * resolves the ten children by ID in a fixed order and returns a binding only when every one is
 * found; otherwise it throws, naming the first ID that failed. The root ConstraintLayout is stored
 * twice, privately for getRoot and publicly as rootView.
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

public final class ChiliViewCardBalanceBinding implements ViewBinding {
  /**
   * getRoot returns this field. It refers to the same view as the public rootView, since bind
   * fills both from one cast of the root.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBadge;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final ImageView ivValueIcon;

  /**
   * This field is the card's root view, not a child. bind takes it by casting the root, because a
   * child-by-ID search does not include the root itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ShimmerFrameLayout viewSubtitleShimmer;

  @NonNull
  public final ShimmerFrameLayout viewTitleShimmer;

  private ChiliViewCardBalanceBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivChevron,
      @NonNull ImageView ivEndIcon, @NonNull ImageView ivIcon, @NonNull ImageView ivIconBadge,
      @NonNull ImageView ivTitleIcon, @NonNull ImageView ivValueIcon,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvValue,
      @NonNull ShimmerFrameLayout viewSubtitleShimmer,
      @NonNull ShimmerFrameLayout viewTitleShimmer) {
    this.root = root;
    this.ivChevron = ivChevron;
    this.ivEndIcon = ivEndIcon;
    this.ivIcon = ivIcon;
    this.ivIconBadge = ivIconBadge;
    this.ivTitleIcon = ivTitleIcon;
    this.ivValueIcon = ivValueIcon;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewSubtitleShimmer = viewSubtitleShimmer;
    this.viewTitleShimmer = viewTitleShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChiliViewCardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewCardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the parent only shapes the
    // layout parameters. The addView below does the attaching when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.chili_view_card_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewCardBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break always leaves id at the ID that failed.
    // If iv_icon_badge is absent, for example, id stays R.id.iv_icon_badge and the six lookups
    // after it are skipped.
    missingId: {
      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_end_icon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_badge;
      ImageView ivIconBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBadge == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.iv_value_icon;
      ImageView ivValueIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivValueIcon == null) {
        break missingId;
      }

      // The cast is reached only after all six icons have been found, and it throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_subtitle_shimmer;
      ShimmerFrameLayout viewSubtitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitleShimmer == null) {
        break missingId;
      }

      id = R.id.view_title_shimmer;
      ShimmerFrameLayout viewTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleShimmer == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same object cast twice, so root and rootView end
      // up identical.
      return new ChiliViewCardBalanceBinding((ConstraintLayout) rootView, ivChevron, ivEndIcon,
          ivIcon, ivIconBadge, ivTitleIcon, ivValueIcon, rootView_, tvTitle, tvValue,
          viewSubtitleShimmer, viewTitleShimmer);
    }
    // getResourceName gives the ID's full package:type/entry form, which makes the exception
    // message name the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
