/*
 * Binds the fragment_payee layout's LinearLayout root and its single LogoMultiTitledView child.
 * inflate builds the tree and passes the root to bind. bind throws a NullPointerException naming
 * payment_to if that child is absent.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

import view.item.LogoMultiTitledView;

public final class FragmentPayeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LogoMultiTitledView paymentTo;

  private FragmentPayeeBinding(@NonNull LinearLayout rootView,
      @NonNull LogoMultiTitledView paymentTo) {
    this.rootView = rootView;
    this.paymentTo = paymentTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params from a parent. Pass a parent to the other
    // overload to have them applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayeeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.payment_to;
      LogoMultiTitledView paymentTo = ViewBindings.findChildViewById(rootView, id);
      if (paymentTo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentPayeeBinding((LinearLayout) rootView, paymentTo);
    }
    // Only one lookup can fail, so this always resolves the name of payment_to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
