/*
 * Wraps the shimmer card view layout, whose root is itself the only bound view: bind checks for
 * null and returns a binding in which getRoot() and creditsShimmer are the same
 * ShimmerFrameLayout. Both inflate overloads create the views and hand the root to bind.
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

public final class ShimmerCardViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout creditsShimmer;

  private ShimmerCardViewBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static ShimmerCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attachment happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCardViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root view is cast directly, so a root of another type fails
    // here with ClassCastException rather than a missing-view error.
    ShimmerFrameLayout creditsShimmer = (ShimmerFrameLayout) rootView;

    return new ShimmerCardViewBinding((ShimmerFrameLayout) rootView, creditsShimmer);
  }
}
