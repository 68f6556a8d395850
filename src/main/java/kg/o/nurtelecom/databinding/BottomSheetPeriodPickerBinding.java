/*
 * Binds the bottom_sheet_period_picker layout: five Buttons under a LinearLayout root. inflate
 * builds the tree and hands the root to bind, which resolves btn_cancel, btn_last_month,
 * btn_last_week, btn_pick_period and btn_today in that order. The first lookup that returns null
 * aborts binding with a NullPointerException naming that ID, so a returned binding always has all
 * five buttons.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class BottomSheetPeriodPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnLastMonth;

  @NonNull
  public final Button btnLastWeek;

  @NonNull
  public final Button btnPickPeriod;

  @NonNull
  public final Button btnToday;

  private BottomSheetPeriodPickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnLastMonth, @NonNull Button btnLastWeek, @NonNull Button btnPickPeriod,
      @NonNull Button btnToday) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLastMonth = btnLastMonth;
    this.btnLastWeek = btnLastWeek;
    this.btnPickPeriod = btnPickPeriod;
    this.btnToday = btnToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPeriodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPeriodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, so bind
    // can cast it.
    View root = inflater.inflate(R.layout.bottom_sheet_period_picker, parent, false);
    // A true attachToParent requires a non-null parent for addView to be called on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPeriodPickerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the error.
    int id;
    // Each step stores its ID in id before searching, so a break leaves the failing ID for the
    // error path after the block.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      id = R.id.btn_pick_period;
      Button btnPickPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnPickPeriod == null) {
        break missingId;
      }

      id = R.id.btn_today;
      // btn_today is the last lookup; if only it is missing, the message names btn_today after
      // four successful lookups.
      Button btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every button has been found.
      return new BottomSheetPeriodPickerBinding((LinearLayout) rootView, btnCancel, btnLastMonth,
          btnLastWeek, btnPickPeriod, btnToday);
    }
    // Reached only via break; builds a readable name from the ID for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
