/*
 * Binds the discount card layout: two image views, a placeholder ConstraintLayout, emoji and label
 * TextViews, and two ShimmerFrameLayouts for the icon and the label. The inflate overloads build
 * the tree from chili_view_discount_card and pass its root to bind. bind finds each child by ID
 * and casts the root itself. If any lookup fails it throws instead of returning a partial binding.
 * The root appears twice on the result, once privately behind getRoot and once as a public field.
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

public final class ChiliViewDiscountCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivEmojiHolder;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout placeHolder;

  /**
   * Refers to the same ConstraintLayout as rootView_: bind passes the root cast twice, once for
   * each field. So getRoot and this field always return one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ShimmerFrameLayout viewIconShimmer;

  @NonNull
  public final ShimmerFrameLayout viewLabelShimmer;

  private ChiliViewDiscountCardBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivEmojiHolder, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout placeHolder, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmoji, @NonNull TextView tvLabel,
      @NonNull ShimmerFrameLayout viewIconShimmer,
      @NonNull ShimmerFrameLayout viewLabelShimmer) {
    this.rootView_ = rootView_;
    this.ivEmojiHolder = ivEmojiHolder;
    this.ivIcon = ivIcon;
    this.placeHolder = placeHolder;
    this.rootView = rootView;
    this.tvEmoji = tvEmoji;
    this.tvLabel = tvLabel;
    this.viewIconShimmer = viewIconShimmer;
    this.viewLabelShimmer = viewLabelShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ChiliViewDiscountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a non-null parent only provides layout parameters. The root is
    // added by hand when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.chili_view_discount_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewDiscountCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so when a lookup returns null the break leaves id on
    // that view. For example, with both image views found but place_holder absent, id holds
    // R.id.place_holder and the message names it. Views later in the order are not checked.
    missingId: {
      id = R.id.iv_emoji_holder;
      ImageView ivEmojiHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiHolder == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.place_holder;
      ConstraintLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up by ID. This step therefore never breaks
      // out of the block. It only throws ClassCastException when the root is not a
      // ConstraintLayout.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_emoji;
      TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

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

      return new ChiliViewDiscountCardBinding((ConstraintLayout) rootView, ivEmojiHolder, ivIcon,
          placeHolder, rootView1, tvEmoji, tvLabel, viewIconShimmer, viewLabelShimmer);
    }
    // Converts the numeric ID left by the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
