/*
 * Binds fragment_payment_history, a ConstraintLayout holding a CustomPeriodPicker and a
 * RecyclerView, to typed fields. Both inflate overloads end in bind, which looks up the two
 * children by id and throws a NullPointerException naming the first one missing.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomPeriodPicker;

import kg.nurtelecom.saima_account.R;

public final class FragmentPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomPeriodPicker customPeriodPicker;

  @NonNull
  public final RecyclerView rvHistoryList;

  private FragmentPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomPeriodPicker customPeriodPicker, @NonNull RecyclerView rvHistoryList) {
    this.rootView = rootView;
    this.customPeriodPicker = customPeriodPicker;
    this.rvHistoryList = rvHistoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so bind always sees the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // If custom_period_picker is missing, rv_history_list is never looked up, and the message
    // names only the picker.
    missingId: {
      id = R.id.custom_period_picker;
      CustomPeriodPicker customPeriodPicker = ViewBindings.findChildViewById(rootView, id);
      if (customPeriodPicker == null) {
        break missingId;
      }

      id = R.id.rv_history_list;
      RecyclerView rvHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryList == null) {
        break missingId;
      }

      // The root is cast here without a check, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentPaymentHistoryBinding((ConstraintLayout) rootView, customPeriodPicker,
          rvHistoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
