/*
 * Wraps the credit tab shimmer layout: a ShimmerFrameLayout root with one CardView child. Either
 * inflate overload creates the views and calls bind, which searches for tabs_shimmer and wraps
 * both, or throws naming tabs_shimmer when it is absent.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kg.o.nurtelecom.ui_view.R;

public final class TabCreditShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView tabsShimmer;

  private TabCreditShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView tabsShimmer) {
    this.rootView = rootView;
    this.tabsShimmer = tabsShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCreditShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCreditShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters during inflation; attaching happens via
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_credit_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCreditShimmerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabs_shimmer;
      CardView tabsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tabsShimmer == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root of another type throws ClassCastException even
      // when tabs_shimmer was found.
      return new TabCreditShimmerLayoutBinding((ShimmerFrameLayout) rootView, tabsShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
