/*
 * Binds the custom_date_picker_dialog layout, whose ConstraintLayout root holds an OK button,
 * three divider views, and a from and a till DatePicker with their labels. inflate builds the
 * hierarchy and always ends in bind. bind finds the eight children by id in declaration order and
 * either constructs the binding or throws NullPointerException naming the first missing id. The
 * dividers are typed as plain View, so any view class with those ids satisfies the lookup.
 */
package kg.o.nurtelecom.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.core.R;

public final class CustomDatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Typed as View, so bind accepts any view class under divider_bottom and callers get no subclass
   * methods.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerView;

  /**
   * dpFrom and dpTill are separate pickers; nothing in this binding ties one date to the other.
   */
  @NonNull
  public final DatePicker dpFrom;

  @NonNull
  public final DatePicker dpTill;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTill;

  private CustomDatePickerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull View dividerView,
      @NonNull DatePicker dpFrom, @NonNull DatePicker dpTill, @NonNull TextView tvFrom,
      @NonNull TextView tvTill) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.dividerView = dividerView;
    this.dpFrom = dpFrom;
    this.dpTill = dpTill;
    this.tvFrom = tvFrom;
    this.tvTill = tvTill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so parent only lends layout parameters.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in `id`.
    int id;
    // With eight sequential checks, a layout missing both dp_till and tv_from reports dp_till, the
    // sixth, because the break skips tv_from and tv_till.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.dp_from;
      DatePicker dpFrom = ViewBindings.findChildViewById(rootView, id);
      if (dpFrom == null) {
        break missingId;
      }

      id = R.id.dp_till;
      DatePicker dpTill = ViewBindings.findChildViewById(rootView, id);
      if (dpTill == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_till;
      TextView tvTill = ViewBindings.findChildViewById(rootView, id);
      if (tvTill == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed; a non-ConstraintLayout root
      // throws ClassCastException.
      return new CustomDatePickerDialogBinding((ConstraintLayout) rootView, btnOk, dividerBottom,
          dividerTop, dividerView, dpFrom, dpTill, tvFrom, tvTill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
