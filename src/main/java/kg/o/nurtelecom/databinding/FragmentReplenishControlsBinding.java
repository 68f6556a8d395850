/*
 * Binds the layout fragment_replenish_controls, a ConstraintLayout root containing one
 * CustomButton, to typed fields. bind casts the root first and then finds the button by ID. It
 * either returns the binding or throws a NullPointerException that names the missing ID;
 * clRootView and the private root are one object.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.custom.CustomButton;

/**
 * View binding class
 * @see R.layout#fragment_replenish_controls
 */
public final class FragmentReplenishControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final CustomButton myNumbers;

  /**
   * Private, so only bind can create an instance, after the button was found.
   */
  private FragmentReplenishControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull CustomButton myNumbers) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.myNumbers = myNumbers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplenishControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplenishControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_replenish_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplenishControlsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of the wrong type throws ClassCastException
      // even when the button is missing.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.my_numbers;
      CustomButton myNumbers = ViewBindings.findChildViewById(rootView, id);
      if (myNumbers == null) {
        break missingId;
      }

      return new FragmentReplenishControlsBinding((ConstraintLayout) rootView, clRootView,
          myNumbers);
    }
    // Reached only through the break above, so id is always my_numbers here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
