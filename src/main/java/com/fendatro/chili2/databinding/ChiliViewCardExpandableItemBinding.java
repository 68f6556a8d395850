/*
 * Binds the chili_view_card_expandable_item layout, a ConstraintLayout row with title,
 * title-value, subtitle and subtitle-value TextViews, each paired with its own ShimmerFrameLayout.
 * inflate passes the root to bind. bind casts the root, resolves the eight children by ID in
 * order, and either builds the binding or throws, naming the first ID not found. The private root
 * and the public rootView both hold that one root view.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ChiliViewCardExpandableItemBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object as rootView, since bind casts the root once
   * for each.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * This field is filled by casting the root, not by an ID search, because findChildViewById
   * searches only below the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleValue;

  @NonNull
  public final ShimmerFrameLayout viewSubtitleShimmer;

  @NonNull
  public final ShimmerFrameLayout viewSubtitleValueShimmer;

  @NonNull
  public final ShimmerFrameLayout viewTitleShimmer;

  @NonNull
  public final ShimmerFrameLayout viewTitleValueShimmer;

  private ChiliViewCardExpandableItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvSubtitle,
      @NonNull TextView tvSubtitleValue, @NonNull TextView tvTitle, @NonNull TextView tvTitleValue,
      @NonNull ShimmerFrameLayout viewSubtitleShimmer,
      @NonNull ShimmerFrameLayout viewSubtitleValueShimmer,
      @NonNull ShimmerFrameLayout viewTitleShimmer,
      @NonNull ShimmerFrameLayout viewTitleValueShimmer) {
    this.root = root;
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleValue = tvSubtitleValue;
    this.tvTitle = tvTitle;
    this.tvTitleValue = tvTitleValue;
    this.viewSubtitleShimmer = viewSubtitleShimmer;
    this.viewSubtitleValueShimmer = viewSubtitleValueShimmer;
    this.viewTitleShimmer = viewTitleShimmer;
    this.viewTitleValueShimmer = viewTitleValueShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChiliViewCardExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewCardExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent set layout parameters without attaching
    // the view. The addView below attaches it only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.chili_view_card_expandable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewCardExpandableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child ID is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Each lookup sets id before searching, so a break leaves the failed ID in it. A missing
      // tv_title_value, for example, leaves id at R.id.tv_title_value, and the four shimmer
      // lookups do not run.
      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_value;
      TextView tvSubtitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_value;
      TextView tvTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      id = R.id.view_subtitle_shimmer;
      ShimmerFrameLayout viewSubtitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitleShimmer == null) {
        break missingId;
      }

      id = R.id.view_subtitle_value_shimmer;
      ShimmerFrameLayout viewSubtitleValueShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitleValueShimmer == null) {
        break missingId;
      }

      id = R.id.view_title_shimmer;
      ShimmerFrameLayout viewTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleShimmer == null) {
        break missingId;
      }

      id = R.id.view_title_value_shimmer;
      ShimmerFrameLayout viewTitleValueShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleValueShimmer == null) {
        break missingId;
      }

      // The first argument casts the root again, so root and rootView_ end up the same object.
      return new ChiliViewCardExpandableItemBinding((ConstraintLayout) rootView, rootView_,
          tvSubtitle, tvSubtitleValue, tvTitle, tvTitleValue, viewSubtitleShimmer,
          viewSubtitleValueShimmer, viewTitleShimmer, viewTitleValueShimmer);
    }
    // getResourceName maps the failed ID to its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
