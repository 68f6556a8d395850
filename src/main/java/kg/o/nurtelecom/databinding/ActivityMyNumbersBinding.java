/*
 * Binds the activity_my_numbers layout: a ConstraintLayout root with an add-number button, a
 * toolbar and a RecyclerView. bind finds the children below the root by id in the order
 * add_number, ct_toolbar, rvMyNumbers, and throws NullPointerException naming the first one
 * missing. inflate always ends in bind, so both entry points apply the same checks.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.custom.CustomButton;

public final class ActivityMyNumbersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton addNumber;

  @NonNull
  public final CustomToolbar ctToolbar;

  @NonNull
  public final RecyclerView rvMyNumbers;

  private ActivityMyNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton addNumber, @NonNull CustomToolbar ctToolbar,
      @NonNull RecyclerView rvMyNumbers) {
    this.rootView = rootView;
    this.addNumber = addNumber;
    this.ctToolbar = ctToolbar;
    this.rvMyNumbers = rvMyNumbers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root, not the parent, is returned; a
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNumbersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // findChildViewById searches only below rootView, so a view matched by the root's own id would
    // not be found here.
    missingId: {
      id = R.id.add_number;
      CustomButton addNumber = ViewBindings.findChildViewById(rootView, id);
      if (addNumber == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      CustomToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.rvMyNumbers;
      RecyclerView rvMyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvMyNumbers == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires that type at the layout root, or it throws
      // ClassCastException.
      return new ActivityMyNumbersBinding((ConstraintLayout) rootView, addNumber, ctToolbar,
          rvMyNumbers);
    }
    // For example, if only rvMyNumbers is absent, the first two lookups pass and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
