/*
 * Wraps the my_qr_shimmer layout, whose root is a ShimmerFrameLayout and is also the one view
 * exposed as viewIconShimmer, so bind just checks and casts the given view.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import kg.o.nurtelecom.wallet.R;

public final class MyQrShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView; it comes from casting the root, not from a child lookup.
   */
  @NonNull
  public final ShimmerFrameLayout viewIconShimmer;

  private MyQrShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout viewIconShimmer) {
    this.rootView = rootView;
    this.viewIconShimmer = viewIconShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyQrShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyQrShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so bind gets the root; addView follows only when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_qr_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyQrShimmerBinding bind(@NonNull View rootView) {
    // Rejects null with a named NullPointerException before the cast, which throws
    // ClassCastException for a view of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout viewIconShimmer = (ShimmerFrameLayout) rootView;

    return new MyQrShimmerBinding((ShimmerFrameLayout) rootView, viewIconShimmer);
  }
}
