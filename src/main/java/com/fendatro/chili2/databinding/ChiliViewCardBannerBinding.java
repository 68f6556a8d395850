/*
 * Binds the chili_view_card_banner layout, a ConstraintLayout with a chevron, an icon, a
 * right-side image, two LinearLayout containers, a subtitle shimmer and title and subtitle
 * TextViews. inflate hands the new root to bind, which resolves the eight children by ID and
 * throws, naming the first missing ID, if any lookup fails. Unlike the other card bindings here,
 * the root is exposed as clContainer rather than as rootView.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ChiliViewCardBannerBinding implements ViewBinding {
  /**
   * getRoot returns this field. It holds the same object as clContainer, because bind passes the
   * root in both places.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the root itself, set by casting in bind, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSubtitleContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerSubtitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ChiliViewCardBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivChevron, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRightImage, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llSubtitleContainer, @NonNull ShimmerFrameLayout shimmerSubtitle,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivChevron = ivChevron;
    this.ivIcon = ivIcon;
    this.ivRightImage = ivRightImage;
    this.llContainer = llContainer;
    this.llSubtitleContainer = llSubtitleContainer;
    this.shimmerSubtitle = shimmerSubtitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiliViewCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters. The root is attached by addView
    // just below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chili_view_card_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewCardBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked, and the missing-ID message is never reached.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // From here on, each failed lookup breaks out with id holding the ID just tried. A missing
      // shimmer_subtitle, for example, leaves id at R.id.shimmer_subtitle and skips both TextView
      // lookups.
      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_image;
      ImageView ivRightImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_subtitle_container;
      LinearLayout llSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_subtitle;
      ShimmerFrameLayout shimmerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChiliViewCardBannerBinding((ConstraintLayout) rootView, clContainer, ivChevron,
          ivIcon, ivRightImage, llContainer, llSubtitleContainer, shimmerSubtitle, tvSubTitle,
          tvTitle);
    }
    // getResourceName turns the ID left by the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
