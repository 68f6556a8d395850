/*
 * Inflates commissions_shimmer_view and holds its ShimmerFrameLayout root plus one LinearLayout
 * found by id. Inflation always goes through bind, which either returns a complete binding or
 * throws an exception naming the missing view.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kg.o.nurtelecom.ui_view.R;

public final class CommissionsShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout llCommissionShimmer;

  private CommissionsShimmerViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout llCommissionShimmer) {
    this.rootView = rootView;
    this.llCommissionShimmer = llCommissionShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionsShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; add getRoot() to a container
    // before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionsShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.commissions_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionsShimmerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // With a single required child, the error path can only ever report ll_commission_shimmer.
      id = R.id.ll_commission_shimmer;
      LinearLayout llCommissionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionShimmer == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout, otherwise this cast throws ClassCastException after
      // the lookup has passed.
      return new CommissionsShimmerViewBinding((ShimmerFrameLayout) rootView, llCommissionShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
