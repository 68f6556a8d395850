/*
 * Binds the bottom_sheet_date_picker layout, exposing its five buttons for choosing a period,
 * clearing, and picking the last month, the last week or today. Inflation always ends in bind,
 * which checks the five IDs in a fixed order. bind either returns a binding with all five buttons
 * set or throws a NullPointerException naming the first one missing. Each binding refers only to
 * the tree it was built from.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class BottomSheetDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChoosePeriod;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnLastMonth;

  @NonNull
  public final Button btnLastWeek;

  @NonNull
  public final Button btnToday;

  private BottomSheetDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChoosePeriod, @NonNull Button btnClear, @NonNull Button btnLastMonth,
      @NonNull Button btnLastWeek, @NonNull Button btnToday) {
    this.rootView = rootView;
    this.btnChoosePeriod = btnChoosePeriod;
    this.btnClear = btnClear;
    this.btnLastMonth = btnLastMonth;
    this.btnLastWeek = btnLastWeek;
    this.btnToday = btnToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is detached, so a caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any null lookup breaks out with id still set to
    // that view's ID. The order is btn_choose_period, btn_clear, btn_last_month, btn_last_week,
    // btn_today. If only btn_last_week is absent, the first three checks pass and the message
    // names btn_last_week.
    missingId: {
      id = R.id.btn_choose_period;
      Button btnChoosePeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePeriod == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_last_month;
      Button btnLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnLastMonth == null) {
        break missingId;
      }

      id = R.id.btn_last_week;
      Button btnLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnLastWeek == null) {
        break missingId;
      }

      id = R.id.btn_today;
      Button btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, and the root must be a LinearLayout.
      return new BottomSheetDatePickerBinding((LinearLayout) rootView, btnChoosePeriod, btnClear,
          btnLastMonth, btnLastWeek, btnToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
