/*
 * Binds the chili_view_card_accent layout, a ConstraintLayout card whose title, subtitle, start
 * icon and end icon each have a ShimmerFrameLayout beside them, and exposes them all as typed
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind checks the
 * eight child IDs in a fixed order and either builds the binding or throws with the name of the
 * first one missing. The private root and the public rootView hold the same ConstraintLayout:
 * getRoot returns the first, and the second is there for direct field access.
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

public final class ChiliViewCardAccentBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind sets it from the same view as rootView, so both fields point
   * to one object.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivStartIcon;

  /**
   * This field is not looked up by ID: bind fills it by casting the root itself, because
   * findChildViewById searches only the views below the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShimmerFrameLayout viewEndIconShimmer;

  @NonNull
  public final ShimmerFrameLayout viewStartIconShimmer;

  @NonNull
  public final ShimmerFrameLayout viewSubtitleShimmer;

  @NonNull
  public final ShimmerFrameLayout viewTitleShimmer;

  private ChiliViewCardAccentBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivEndIcon,
      @NonNull ImageView ivStartIcon, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull ShimmerFrameLayout viewEndIconShimmer,
      @NonNull ShimmerFrameLayout viewStartIconShimmer,
      @NonNull ShimmerFrameLayout viewSubtitleShimmer,
      @NonNull ShimmerFrameLayout viewTitleShimmer) {
    this.root = root;
    this.ivEndIcon = ivEndIcon;
    this.ivStartIcon = ivStartIcon;
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewEndIconShimmer = viewEndIconShimmer;
    this.viewStartIconShimmer = viewStartIconShimmer;
    this.viewSubtitleShimmer = viewSubtitleShimmer;
    this.viewTitleShimmer = viewTitleShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChiliViewCardAccentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewCardAccentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached just below, and only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chili_view_card_accent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewCardAccentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and the first null breaks out with id left at that ID. If tv_title
    // is missing, for example, id stays R.id.tv_title and the four shimmer lookups never run.
    missingId: {
      id = R.id.iv_end_icon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.iv_start_icon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      // This cast comes after the two icon lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only if both icons were found.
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

      id = R.id.view_end_icon_shimmer;
      ShimmerFrameLayout viewEndIconShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewEndIconShimmer == null) {
        break missingId;
      }

      id = R.id.view_start_icon_shimmer;
      ShimmerFrameLayout viewStartIconShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewStartIconShimmer == null) {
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

      return new ChiliViewCardAccentBinding((ConstraintLayout) rootView, ivEndIcon, ivStartIcon,
          rootView_, tvSubtitle, tvTitle, viewEndIconShimmer, viewStartIconShimmer,
          viewSubtitleShimmer, viewTitleShimmer);
    }
    // Resources.getResourceName turns the ID left by the failed lookup into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
