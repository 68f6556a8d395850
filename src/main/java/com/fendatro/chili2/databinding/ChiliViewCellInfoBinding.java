/*
 * Inflates or binds the chili_view_cell_info layout and exposes its divider, guideline, two text
 * views and two shimmer layouts as final fields. Callers can call inflate, which inflates the
 * layout and hands the new root to bind. They can also call bind directly on an existing view
 * tree. bind looks up each required child by resource id in a fixed order and builds the instance
 * only when all of them are found. The first missing id aborts with a NullPointerException that
 * names it. The root ConstraintLayout is held twice: privately for getRoot and publicly as
 * rootView.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ChiliViewCellInfoBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; bind fills both from its single rootView argument.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShimmerFrameLayout viewSubtitleShimmer;

  @NonNull
  public final ShimmerFrameLayout viewTitleShimmer;

  private ChiliViewCellInfoBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull Guideline guideline, @NonNull ConstraintLayout rootView, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull ShimmerFrameLayout viewSubtitleShimmer,
      @NonNull ShimmerFrameLayout viewTitleShimmer) {
    this.root = root;
    this.divider = divider;
    this.guideline = guideline;
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewSubtitleShimmer = viewSubtitleShimmer;
    this.viewTitleShimmer = viewTitleShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChiliViewCellInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewCellInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the parent only supplies layout
    // parameters here; attaching is done separately below.
    View root = inflater.inflate(R.layout.chili_view_cell_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewCellInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, so the code after the block knows which view to report.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast runs between lookups. If divider and guideline are present but the root is not a
      // ConstraintLayout, a ClassCastException is thrown before the text and shimmer views are
      // checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      return new ChiliViewCellInfoBinding((ConstraintLayout) rootView, divider, guideline,
          rootView_, tvSubtitle, tvTitle, viewSubtitleShimmer, viewTitleShimmer);
    }
    // Turns the failing id into its full resource name for the message. For example, if only the
    // guideline is absent, id still equals R.id.guideline and the message ends with that entry's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
