/*
 * Binds R.layout.activity_add_number. inflate creates the tree and delegates to bind, which finds
 * the five required children by ID and stores them in a binding whose fields never change. A
 * missing view ends binding with a NullPointerException that names it, so bind never returns a
 * partly filled instance.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivityAddNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddNumber;

  @NonNull
  public final TextInputEditText etAddPhone;

  @NonNull
  public final TextInputLayout inpAddPhone;

  @NonNull
  public final ImageView ivPickContact;

  @NonNull
  public final CustomToolbar tbLayout;

  private ActivityAddNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddNumber, @NonNull TextInputEditText etAddPhone,
      @NonNull TextInputLayout inpAddPhone, @NonNull ImageView ivPickContact,
      @NonNull CustomToolbar tbLayout) {
    this.rootView = rootView;
    this.btnAddNumber = btnAddNumber;
    this.etAddPhone = etAddPhone;
    this.inpAddPhone = inpAddPhone;
    this.ivPickContact = ivPickContact;
    this.tbLayout = tbLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. Any requested attach happens afterwards through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // ID. If only etAddPhone and tbLayout are missing, only etAddPhone is reported.
    missingId: {
      id = R.id.btnAddNumber;
      Button btnAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNumber == null) {
        break missingId;
      }

      id = R.id.etAddPhone;
      TextInputEditText etAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAddPhone == null) {
        break missingId;
      }

      id = R.id.inpAddPhone;
      TextInputLayout inpAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (inpAddPhone == null) {
        break missingId;
      }

      id = R.id.ivPickContact;
      ImageView ivPickContact = ViewBindings.findChildViewById(rootView, id);
      if (ivPickContact == null) {
        break missingId;
      }

      // This ID is tb_layout while the other four are camel case, so the layout must keep exactly
      // this ID for the lookup to succeed.
      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      return new ActivityAddNumberBinding((ConstraintLayout) rootView, btnAddNumber, etAddPhone,
          inpAddPhone, ivPickContact, tbLayout);
    }
    // Reached only through a break, when id holds the missing view's ID; getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
