/*
 * Gives typed access to the RecyclerView and TabLayout of the fragment_service layout, under a
 * LinearLayout root. The inflate overloads create the views and hand the root to bind. bind
 * resolves the list first and then the tabs, and throws a NullPointerException naming the first
 * one missing.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import kg.o.nurtelecom.wallet.R;

public final class FragmentServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, which fails with ClassCastException
   * for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TabLayout tlPaymentCatalog;

  private FragmentServiceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list, @NonNull TabLayout tlPaymentCatalog) {
    this.rootView = rootView;
    this.list = list;
    this.tlPaymentCatalog = tlPaymentCatalog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching it yields the layout root with the parent's
    // layout params, and the requested attach follows by hand. Passing attachToParent true with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block reports the view that was
    // missing. For example, if list exists but tl_payment_catalog does not, the exception names
    // tl_payment_catalog.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tl_payment_catalog;
      TabLayout tlPaymentCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tlPaymentCatalog == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new FragmentServiceBinding((LinearLayout) rootView, list, tlPaymentCatalog);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
