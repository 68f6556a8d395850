/*
 * Wraps the my_qr_services_shimmer layout, whose ConstraintLayout root is the only view exposed,
 * so bind performs no child lookups.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kg.o.nurtelecom.wallet.R;

public final class MyQrServicesShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MyQrServicesShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyQrServicesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyQrServicesShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root goes to bind; with attachToParent true it is then added to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.my_qr_services_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyQrServicesShimmerBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming rootView; a view that is not a ConstraintLayout
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MyQrServicesShimmerBinding((ConstraintLayout) rootView);
  }
}
