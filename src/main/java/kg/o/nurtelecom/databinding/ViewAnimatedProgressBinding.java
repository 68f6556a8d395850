/*
 * Gives typed access to the views of the animated progress layout. These are an
 * AnimatedArcProgressView, a ConstraintLayout holding two CircularProgressBars, three images, two
 * ShimmerFrameLayouts and three text views. inflate builds R.layout.view_animated_progress and
 * hands the root to bind. bind requires all twelve children and stops at the first absent one in
 * declaration order. Only a complete set reaches the constructor, which casts the root to
 * ConstraintLayout.
 */
package kg.o.nurtelecom.databinding;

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

import com.fendatro.chili2.view.common.AnimatedArcProgressView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import core.custom.AutoResizeTextView;

import kg.o.nurtelecom.R;

public final class ViewAnimatedProgressBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the cast root, distinct from progressArcUnlimited, which is a child
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar firstUnlimitedArc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivType;

  /**
   * ivTypeShimmer and tvRemainShimmer are separate ShimmerFrameLayouts with their own ids; both
   * must be present for bind to succeed.
   */
  @NonNull
  public final ShimmerFrameLayout ivTypeShimmer;

  @NonNull
  public final AnimatedArcProgressView progressArc;

  /**
   * A ConstraintLayout found below the root, not the root itself; firstUnlimitedArc and
   * secondUnlimitedArc are looked up separately from the root, so their nesting does not matter to
   * bind.
   */
  @NonNull
  public final ConstraintLayout progressArcUnlimited;

  @NonNull
  public final CircularProgressBar secondUnlimitedArc;

  @NonNull
  public final AutoResizeTextView tvLimit;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final ShimmerFrameLayout tvRemainShimmer;

  @NonNull
  public final TextView tvTitle;

  private ViewAnimatedProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar firstUnlimitedArc, @NonNull ImageView icon,
      @NonNull ImageView ivChevron, @NonNull ImageView ivType,
      @NonNull ShimmerFrameLayout ivTypeShimmer, @NonNull AnimatedArcProgressView progressArc,
      @NonNull ConstraintLayout progressArcUnlimited, @NonNull CircularProgressBar secondUnlimitedArc,
      @NonNull AutoResizeTextView tvLimit, @NonNull TextView tvRemain,
      @NonNull ShimmerFrameLayout tvRemainShimmer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.firstUnlimitedArc = firstUnlimitedArc;
    this.icon = icon;
    this.ivChevron = ivChevron;
    this.ivType = ivType;
    this.ivTypeShimmer = ivTypeShimmer;
    this.progressArc = progressArc;
    this.progressArcUnlimited = progressArcUnlimited;
    this.secondUnlimitedArc = secondUnlimitedArc;
    this.tvLimit = tvLimit;
    this.tvRemain = tvRemain;
    this.tvRemainShimmer = tvRemainShimmer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnimatedProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnimatedProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only sets layout params. The manual addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_animated_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The twelve lookups all run before any cast. A root that is not a ConstraintLayout is therefore
   * detected only at construction, by ClassCastException, after every child was found.
   */
  @NonNull
  public static ViewAnimatedProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.first_unlimited_arc;
      CircularProgressBar firstUnlimitedArc = ViewBindings.findChildViewById(rootView, R.id.first_unlimited_arc);
      if (firstUnlimitedArc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, R.id.iv_chevron);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, R.id.iv_type);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_type_shimmer;
      ShimmerFrameLayout ivTypeShimmer = ViewBindings.findChildViewById(rootView, R.id.iv_type_shimmer);
      if (ivTypeShimmer == null) {
        break missingId;
      }

      id = R.id.progress_arc;
      AnimatedArcProgressView progressArc = ViewBindings.findChildViewById(rootView, R.id.progress_arc);
      if (progressArc == null) {
        break missingId;
      }

      // Shares its type with the root, but the lookup searches below the root by this id, so the
      // root is never returned here.
      id = R.id.progress_arc_unlimited;
      ConstraintLayout progressArcUnlimited = ViewBindings.findChildViewById(rootView, R.id.progress_arc_unlimited);
      if (progressArcUnlimited == null) {
        break missingId;
      }

      id = R.id.second_unlimited_arc;
      CircularProgressBar secondUnlimitedArc = ViewBindings.findChildViewById(rootView, R.id.second_unlimited_arc);
      if (secondUnlimitedArc == null) {
        break missingId;
      }

      // tvLimit is typed as AutoResizeTextView while tvRemain and tvTitle are plain TextViews; a
      // tv_limit of a different class would fail the cast at this assignment.
      id = R.id.tv_limit;
      AutoResizeTextView tvLimit = ViewBindings.findChildViewById(rootView, R.id.tv_limit);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, R.id.tv_remain);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_remain_shimmer;
      ShimmerFrameLayout tvRemainShimmer = ViewBindings.findChildViewById(rootView, R.id.tv_remain_shimmer);
      if (tvRemainShimmer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast here is the only check of the root's type.
      return new ViewAnimatedProgressBinding((ConstraintLayout) rootView, firstUnlimitedArc, icon,
          ivChevron, ivType, ivTypeShimmer, progressArc, progressArcUnlimited, secondUnlimitedArc,
          tvLimit, tvRemain, tvRemainShimmer, tvTitle);
    }
    // Only the first absent id is named; if every view up to tv_remain exists but
    // tv_remain_shimmer does not, the message ends in ":id/tv_remain_shimmer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
