/*
 * Holds typed references to the child views of the view_custom_slider layout, whose root is a
 * FrameLayout. Both inflate methods inflate that layout and pass its root to bind, which finds
 * seven children by ID in a fixed order and either builds the object or throws for the first
 * absent one. The MotionLayout and ShimmerFrameLayout containers are found by ID under the root
 * like the plain image and text views, so none of them may be the root itself.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kg.o.nurtelecom.R;

public final class ViewCustomSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView ifvLock;

  @NonNull
  public final ImageView ivFollowView;

  @NonNull
  public final ImageView ivUnlockedBackground;

  @NonNull
  public final ShimmerFrameLayout shimmerSlideMessage;

  @NonNull
  public final MotionLayout sliderLayout;

  @NonNull
  public final TextView tvMessageWithShimmer;

  @NonNull
  public final TextView tvMessageWithoutShimmer;

  /**
   * Private; bind is the only caller and passes only views whose lookups returned non-null.
   */
  private ViewCustomSliderBinding(@NonNull FrameLayout rootView, @NonNull ImageFilterView ifvLock,
      @NonNull ImageView ivFollowView, @NonNull ImageView ivUnlockedBackground,
      @NonNull ShimmerFrameLayout shimmerSlideMessage, @NonNull MotionLayout sliderLayout,
      @NonNull TextView tvMessageWithShimmer, @NonNull TextView tvMessageWithoutShimmer) {
    this.rootView = rootView;
    this.ifvLock = ifvLock;
    this.ivFollowView = ivFollowView;
    this.ivUnlockedBackground = ivUnlockedBackground;
    this.shimmerSlideMessage = shimmerSlideMessage;
    this.sliderLayout = sliderLayout;
    this.tvMessageWithShimmer = tvMessageWithShimmer;
    this.tvMessageWithoutShimmer = tvMessageWithoutShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added exactly once, below, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_custom_slider, parent, false);
    // A true attachToParent with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomSliderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // The first null lookup breaks to the throw, so views later in this order are never searched
    // once one is missing.
    missingId: {
      id = R.id.ifv_lock;
      ImageFilterView ifvLock = ViewBindings.findChildViewById(rootView, id);
      if (ifvLock == null) {
        break missingId;
      }
      id = R.id.iv_follow_view;
      ImageView ivFollowView = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowView == null) {
        break missingId;
      }
      id = R.id.iv_unlocked_background;
      ImageView ivUnlockedBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockedBackground == null) {
        break missingId;
      }
      id = R.id.shimmer_slide_message;
      ShimmerFrameLayout shimmerSlideMessage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSlideMessage == null) {
        break missingId;
      }
      id = R.id.slider_layout;
      MotionLayout sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }
      id = R.id.tv_message_with_shimmer;
      TextView tvMessageWithShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageWithShimmer == null) {
        break missingId;
      }
      id = R.id.tv_message_without_shimmer;
      TextView tvMessageWithoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageWithoutShimmer == null) {
        break missingId;
      }
      // The root must be a FrameLayout; any other type raises ClassCastException instead of the
      // missing-view exception.
      return new ViewCustomSliderBinding((FrameLayout) rootView, ifvLock, ivFollowView,
          ivUnlockedBackground, shimmerSlideMessage, sliderLayout, tvMessageWithShimmer,
          tvMessageWithoutShimmer);
    }
    // getResourceName turns the int ID into a readable name, such as
    // kg.o.nurtelecom:id/slider_layout when that view is absent, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
