/*
 * View binding for the add-car layout: inflate() builds the layout and hands the root to bind(),
 * which looks up the save button, the toolbar and three input views by id and stops at the first
 * one that is absent. The result keeps the ConstraintLayout root, returned by getRoot(), and
 * exposes the children as public final fields set once in the private constructor. Instances
 * therefore come only from bind() or inflate().
 */
package kg.o.nurtelecom.fines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.o.nurtelecom.fines.R;

public final class ActivityAddCarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnSave;

  public final ChiliToolbar ctToolbar;

  public final BaseInputView etGovNumber;

  public final BaseInputView etInn;

  public final BaseInputView etName;

  private ActivityAddCarBinding(ConstraintLayout rootView, Button btnSave,
      ChiliToolbar ctToolbar, BaseInputView etGovNumber,
      BaseInputView etInn, BaseInputView etName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ctToolbar = ctToolbar;
    this.etGovNumber = etGovNumber;
    this.etInn = etInn;
    this.etName = etName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAddCarBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, the root is not attached anywhere and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityAddCarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attachment is left to
    // addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddCarBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches below rootView and returns null rather than throwing when the
      // id is absent.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.et_gov_number;
      BaseInputView etGovNumber = ViewBindings.findChildViewById(rootView, id);
      if (etGovNumber == null) {
        break missingId;
      }

      id = R.id.et_inn;
      BaseInputView etInn = ViewBindings.findChildViewById(rootView, id);
      if (etInn == null) {
        break missingId;
      }

      id = R.id.et_name;
      BaseInputView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root throws
      // ClassCastException even after all five lookups succeed.
      return new ActivityAddCarBinding((ConstraintLayout) rootView, btnSave, ctToolbar,
          etGovNumber, etInn, etName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
