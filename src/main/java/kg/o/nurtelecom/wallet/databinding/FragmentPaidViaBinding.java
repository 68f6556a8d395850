/*
 * Binds the fragment_paid_via layout, whose LinearLayout root also serves as the paymentVia field,
 * together with one TitledDivider child. inflate builds the tree and hands the root to bind. Only
 * the td_from lookup in bind can fail.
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

import view.divider.TitledDivider;

public final class FragmentPaidViaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paymentVia;

  @NonNull
  public final TitledDivider tdFrom;

  /**
   * bind passes the same LinearLayout for both rootView and paymentVia.
   */
  private FragmentPaidViaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paymentVia, @NonNull TitledDivider tdFrom) {
    this.rootView = rootView;
    this.paymentVia = paymentVia;
    this.tdFrom = tdFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paid_via, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidViaBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Taken from the root by a cast, not by a lookup, so it can never trigger the missing-ID
      // error. id is still unassigned at this point, which the compiler accepts because no break
      // comes before it is set.
      LinearLayout paymentVia = (LinearLayout) rootView;

      id = R.id.td_from;
      TitledDivider tdFrom = ViewBindings.findChildViewById(rootView, id);
      if (tdFrom == null) {
        break missingId;
      }

      return new FragmentPaidViaBinding((LinearLayout) rootView, paymentVia, tdFrom);
    }
    // Reached only when td_from is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
