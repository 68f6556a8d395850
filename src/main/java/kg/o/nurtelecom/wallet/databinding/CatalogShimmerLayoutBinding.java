/*
 * Binds catalog_shimmer_layout, whose only bound view is its ShimmerFrameLayout root. bind checks
 * for a null root, casts it, and stores the one view as both rootView and catalogShimmer, so
 * either reference controls the same shimmer.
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

public final class CatalogShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout catalogShimmer;

  private CatalogShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout catalogShimmer) {
    this.rootView = rootView;
    this.catalogShimmer = catalogShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; if attachment is asked for, addView on the next lines does it
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.catalog_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogShimmerLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no ID lookup: the root itself must be a ShimmerFrameLayout or this cast throws.
    ShimmerFrameLayout catalogShimmer = (ShimmerFrameLayout) rootView;

    return new CatalogShimmerLayoutBinding((ShimmerFrameLayout) rootView, catalogShimmer);
  }
}
