/*
 * Binds R.layout.activity_child_info and collects a button, two text input fields with their
 * layouts, a CustomToolbar, an included row wrapped in its own RowViewNumbersBinding, and the root
 * again under a second name. inflate builds the tree and passes it to bind. bind checks each
 * required child in order and throws a NullPointerException for the first one missing.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivityChildInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEditNumber;

  /**
   * Holds a nested binding rather than a view, so callers reach the row's views through that
   * binding instead of through a field here.
   */
  @NonNull
  public final RowViewNumbersBinding cvWhoCanSeeNumber;

  @NonNull
  public final TextInputEditText etEditName;

  @NonNull
  public final TextInputEditText etEditPhone;

  @NonNull
  public final TextInputLayout inpAddPhone;

  @NonNull
  public final TextInputLayout inpNickName;

  /**
   * Always the same object as rootView, typed as ConstraintLayout, so this field and getRoot()
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final CustomToolbar tbLayout;

  private ActivityChildInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEditNumber, @NonNull RowViewNumbersBinding cvWhoCanSeeNumber,
      @NonNull TextInputEditText etEditName, @NonNull TextInputEditText etEditPhone,
      @NonNull TextInputLayout inpAddPhone, @NonNull TextInputLayout inpNickName,
      @NonNull ConstraintLayout layout2, @NonNull CustomToolbar tbLayout) {
    this.rootView = rootView;
    this.btnEditNumber = btnEditNumber;
    this.cvWhoCanSeeNumber = cvWhoCanSeeNumber;
    this.etEditName = etEditName;
    this.etEditPhone = etEditPhone;
    this.inpAddPhone = inpAddPhone;
    this.inpNickName = inpNickName;
    this.layout2 = layout2;
    this.tbLayout = tbLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_child_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnEditNumber;
      Button btnEditNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnEditNumber == null) {
        break missingId;
      }

      id = R.id.cvWhoCanSeeNumber;
      // Looked up as a plain View because only the nested binding needs to work with it.
      View cvWhoCanSeeNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvWhoCanSeeNumber == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so a missing row is reported here under
      // cvWhoCanSeeNumber. The nested bind is also called before etEditName is looked up, so
      // anything it throws comes ahead of the later checks in this method.
      RowViewNumbersBinding binding_cvWhoCanSeeNumber = RowViewNumbersBinding.bind(cvWhoCanSeeNumber);

      id = R.id.etEditName;
      TextInputEditText etEditName = ViewBindings.findChildViewById(rootView, id);
      if (etEditName == null) {
        break missingId;
      }

      id = R.id.etEditPhone;
      TextInputEditText etEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEditPhone == null) {
        break missingId;
      }

      id = R.id.inpAddPhone;
      TextInputLayout inpAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (inpAddPhone == null) {
        break missingId;
      }

      id = R.id.inpNickName;
      TextInputLayout inpNickName = ViewBindings.findChildViewById(rootView, id);
      if (inpNickName == null) {
        break missingId;
      }

      // No lookup is made here because the root itself is used. This step can never fail, and id
      // keeps the value from the step before.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      return new ActivityChildInfoBinding((ConstraintLayout) rootView, btnEditNumber,
          binding_cvWhoCanSeeNumber, etEditName, etEditPhone, inpAddPhone, inpNickName, layout2,
          tbLayout);
    }
    // id holds the last ID assigned before the break. Because the layout2 step assigns none, a
    // failure at tb_layout still reports R.id.tb_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
