/*
 * Gives typed access to the single RecyclerView of the fragment_select_discount_services layout
 * and to its FrameLayout root. inflate creates the view tree and calls bind. bind throws a
 * NullPointerException naming rv_discount_services if that view is absent.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kg.o.nurtelecom.wallet.R;

public final class FragmentSelectDiscountServicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvDiscountServices;

  /**
   * Private. bind calls it only after the RecyclerView was found.
   */
  private FragmentSelectDiscountServicesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvDiscountServices) {
    this.rootView = rootView;
    this.rvDiscountServices = rvDiscountServices;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDiscountServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDiscountServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the FrameLayout root, and any attach is done
    // by hand below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_discount_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDiscountServicesBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always leaves id equal to R.id.rv_discount_services.
    missingId: {
      id = R.id.rv_discount_services;
      RecyclerView rvDiscountServices = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscountServices == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException.
      return new FragmentSelectDiscountServicesBinding((FrameLayout) rootView, rvDiscountServices);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
