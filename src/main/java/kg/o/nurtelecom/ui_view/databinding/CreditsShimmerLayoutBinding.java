/*
 * Wraps the credits_shimmer_layout view tree, whose root ShimmerFrameLayout is the only view it
 * exposes. bind does no id lookups, so it cannot fail because a child is missing.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import kg.o.nurtelecom.ui_view.R;

public final class CreditsShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Holds the root itself, the same object that getRoot() returns.
   */
  @NonNull
  public final ShimmerFrameLayout creditsShimmer;

  private CreditsShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout creditsShimmer) {
    this.rootView = rootView;
    this.creditsShimmer = creditsShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditsShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditsShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credits_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditsShimmerLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message "rootView"; without this check, a null would pass both
    // casts and end up in the non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ShimmerFrameLayout, or this cast throws ClassCastException.
    ShimmerFrameLayout creditsShimmer = (ShimmerFrameLayout) rootView;

    return new CreditsShimmerLayoutBinding((ShimmerFrameLayout) rootView, creditsShimmer);
  }
}
