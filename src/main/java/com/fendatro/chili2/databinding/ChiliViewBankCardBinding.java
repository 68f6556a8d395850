/*
 * Binds the chili_view_bank_card layout, whose ConstraintLayout root holds two
 * ShimmerFrameLayouts, five ImageViews, two inner ConstraintLayouts and four TextViews. inflate
 * builds the tree and passes its root to bind. bind resolves thirteen child ids in a fixed order
 * and stops at the first missing one with a NullPointerException naming it. The root is held
 * twice: privately as rootView_, which getRoot returns, and publicly as rootView, which is set to
 * the same object.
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

public final class ChiliViewBankCardBinding implements ViewBinding {
  /**
   * Has a trailing underscore because the public field rootView already uses that name. Both
   * fields end up pointing at the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ShimmerFrameLayout cvvShimmer;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivCvvToggle;

  @NonNull
  public final ImageView ivPanToggle;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final ConstraintLayout llCardPan;

  @NonNull
  public final ConstraintLayout llCvv;

  @NonNull
  public final ShimmerFrameLayout panShimmer;

  /**
   * Not found by id. bind fills it with the root itself, cast to ConstraintLayout, so it is the
   * same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardHolderName;

  @NonNull
  public final TextView tvCardPan;

  @NonNull
  public final TextView tvCvv;

  @NonNull
  public final TextView tvDueDate;

  /**
   * Parameters follow the field order, with the root passed first and again as the eleventh
   * argument.
   */
  private ChiliViewBankCardBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ShimmerFrameLayout cvvShimmer, @NonNull ImageView ivCardBg,
      @NonNull ImageView ivCardIcon, @NonNull ImageView ivCvvToggle, @NonNull ImageView ivPanToggle,
      @NonNull ImageView ivStartIcon, @NonNull ConstraintLayout llCardPan,
      @NonNull ConstraintLayout llCvv, @NonNull ShimmerFrameLayout panShimmer,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvCardHolderName,
      @NonNull TextView tvCardPan, @NonNull TextView tvCvv, @NonNull TextView tvDueDate) {
    this.rootView_ = rootView_;
    this.cvvShimmer = cvvShimmer;
    this.ivCardBg = ivCardBg;
    this.ivCardIcon = ivCardIcon;
    this.ivCvvToggle = ivCvvToggle;
    this.ivPanToggle = ivPanToggle;
    this.ivStartIcon = ivStartIcon;
    this.llCardPan = llCardPan;
    this.llCvv = llCvv;
    this.panShimmer = panShimmer;
    this.rootView = rootView;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardPan = tvCardPan;
    this.tvCvv = tvCvv;
    this.tvDueDate = tvDueDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ChiliViewBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chili_view_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewBankCardBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the message below can name it. If iv_card_icon and
    // tv_cvv are both missing, the error names iv_card_icon because it is checked earlier.
    int id;
    missingId: {
      id = R.id.cvv_shimmer;
      ShimmerFrameLayout cvvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cvvShimmer == null) {
        break missingId;
      }

      id = R.id.iv_card_bg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_cvv_toggle;
      ImageView ivCvvToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivCvvToggle == null) {
        break missingId;
      }

      id = R.id.iv_pan_toggle;
      ImageView ivPanToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPanToggle == null) {
        break missingId;
      }

      id = R.id.iv_start_icon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.ll_card_pan;
      ConstraintLayout llCardPan = ViewBindings.findChildViewById(rootView, id);
      if (llCardPan == null) {
        break missingId;
      }

      id = R.id.ll_cvv;
      ConstraintLayout llCvv = ViewBindings.findChildViewById(rootView, id);
      if (llCvv == null) {
        break missingId;
      }

      id = R.id.pan_shimmer;
      ShimmerFrameLayout panShimmer = ViewBindings.findChildViewById(rootView, id);
      if (panShimmer == null) {
        break missingId;
      }

      // This cast sits between the lookups. It succeeds only if the root is a ConstraintLayout;
      // otherwise ClassCastException is thrown here after the first nine lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_card_holder_name;
      TextView tvCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      id = R.id.tv_card_pan;
      TextView tvCardPan = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPan == null) {
        break missingId;
      }

      id = R.id.tv_cvv;
      TextView tvCvv = ViewBindings.findChildViewById(rootView, id);
      if (tvCvv == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      // The first argument and rootLayout are the same object, filling both rootView_ and
      // rootView.
      return new ChiliViewBankCardBinding((ConstraintLayout) rootView, cvvShimmer, ivCardBg,
          ivCardIcon, ivCvvToggle, ivPanToggle, ivStartIcon, llCardPan, llCvv, panShimmer,
          rootLayout, tvCardHolderName, tvCardPan, tvCvv, tvDueDate);
    }
    // Reached by any of the thirteen breaks. getResourceName turns the saved id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
