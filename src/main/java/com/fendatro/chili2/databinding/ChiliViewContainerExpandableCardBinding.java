/*
 * Inflates or binds the chili_view_container_expandable_card layout: a ConstraintLayout root with
 * an arrow image, three text views and two shimmer layouts. inflate inflates without attaching and
 * then defers to bind. bind finds iv_arrow, tv_subtitle, tv_title, tv_value and then the subtitle
 * and title shimmers, in that order. A binding is built only when all six are found; otherwise a
 * NullPointerException names the first missing id. The private root returned by getRoot and the
 * public rootView are the same object.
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

public final class ChiliViewContainerExpandableCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Not a separate child: bind fills it with the root view passed in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ShimmerFrameLayout viewSubtitleShimmer;

  @NonNull
  public final ShimmerFrameLayout viewTitleShimmer;

  private ChiliViewContainerExpandableCardBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivArrow, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvValue,
      @NonNull ShimmerFrameLayout viewSubtitleShimmer,
      @NonNull ShimmerFrameLayout viewTitleShimmer) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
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
  public static ChiliViewContainerExpandableCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewContainerExpandableCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only supplies layout parameters. addView
    // below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chili_view_container_expandable_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewContainerExpandableCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups exit this labelled block on the first null, keeping that id in id for the error
    // message.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The cast comes right after the arrow lookup. With iv_arrow present, a non-ConstraintLayout
      // root fails with ClassCastException before any text or shimmer view is checked.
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

      // Passes the same ConstraintLayout twice, once as root and once as rootView_.
      return new ChiliViewContainerExpandableCardBinding((ConstraintLayout) rootView, ivArrow,
          rootView_, tvSubtitle, tvTitle, tvValue, viewSubtitleShimmer, viewTitleShimmer);
    }
    // For example, if every view except view_title_shimmer is found, id is R.id.view_title_shimmer
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
