/*
 * Inflates custom_number_picker_dialog and holds its ConstraintLayout root together with a title,
 * a NumberPicker, a DividerView and a done button. Both inflate overloads delegate to bind, which
 * finds the four children by id in the order btn_done, divider_view, number_picker, tv_title and
 * throws on the first one that is absent. Only a fully resolved binding is returned.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.ui_view.R;

import view.divider.DividerView;

public final class CustomNumberPickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final DividerView dividerView;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView tvTitle;

  private CustomNumberPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDone, @NonNull DividerView dividerView,
      @NonNull NumberPicker numberPicker, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.dividerView = dividerView;
    this.numberPicker = numberPicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached; the dialog or container must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_number_picker_dialog, parent, false);
    // attachToParent with a null parent fails in addView, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNumberPickerDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookup order decides the error message: if btn_done and tv_title are both missing, only
      // btn_done is reported.
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.divider_view;
      DividerView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new CustomNumberPickerDialogBinding((ConstraintLayout) rootView, btnDone, dividerView,
          numberPicker, tvTitle);
    }
    // Converts the id kept at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
