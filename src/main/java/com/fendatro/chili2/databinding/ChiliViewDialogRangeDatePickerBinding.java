/*
 * Binds the views of the range date picker dialog layout to typed fields. Each inflate overload
 * builds the view tree from chili_view_dialog_range_date_picker and passes its root to bind. bind
 * looks up a done button, a from and a to DatePicker, and their two title TextViews by ID, then
 * stores them with the root. An instance is built only after every lookup returns a view, so every
 * field is non-null once the constructor has run.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;

public final class ChiliViewDialogRangeDatePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final DatePicker datePickerFrom;

  @NonNull
  public final DatePicker datePickerTo;

  @NonNull
  public final TextView tvTitleFrom;

  @NonNull
  public final TextView tvTitleTo;

  private ChiliViewDialogRangeDatePickerBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDone, @NonNull DatePicker datePickerFrom,
      @NonNull DatePicker datePickerTo, @NonNull TextView tvTitleFrom, @NonNull TextView tvTitleTo) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.datePickerFrom = datePickerFrom;
    this.datePickerTo = datePickerTo;
    this.tvTitleFrom = tvTitleFrom;
    this.tvTitleTo = tvTitleTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiliViewDialogRangeDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewDialogRangeDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only supplies layout parameters. The root is then
    // added to the parent by hand, and only when attachToParent is true, which needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.chili_view_dialog_range_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewDialogRangeDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if btn_done is found but datePicker_from is not, id holds
    // R.id.datePicker_from and the later lookups are skipped. Only the first missing view in this
    // order is reported.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.datePicker_from;
      DatePicker datePickerFrom = ViewBindings.findChildViewById(rootView, id);
      if (datePickerFrom == null) {
        break missingId;
      }

      id = R.id.datePicker_to;
      DatePicker datePickerTo = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTo == null) {
        break missingId;
      }

      id = R.id.tv_title_from;
      TextView tvTitleFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrom == null) {
        break missingId;
      }

      id = R.id.tv_title_to;
      TextView tvTitleTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTo == null) {
        break missingId;
      }

      return new ChiliViewDialogRangeDatePickerBinding((FrameLayout) rootView, btnDone,
          datePickerFrom, datePickerTo, tvTitleFrom, tvTitleTo);
    }
    // The numeric ID is turned into its resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
