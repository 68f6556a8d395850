/*
 * Binds a fragment_number_entering layout: a button, a KeyboardView, a label TextView and a
 * PhoneNumberView under a ConstraintLayout root. inflate inflates without attaching, adds the root
 * to parent only when asked, and passes the root to bind. bind resolves the four children in order
 * and either returns them together or throws, naming the first missing id.
 */
package kg.o.nurtelecom.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.ui.custom.PhoneNumberView;

public final class FragmentNumberEnteringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBooking;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final TextView labelSelectedNumber;

  @NonNull
  public final PhoneNumberView txtPhone;

  private FragmentNumberEnteringBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBooking, @NonNull KeyboardView keyboardView,
      @NonNull TextView labelSelectedNumber, @NonNull PhoneNumberView txtPhone) {
    this.rootView = rootView;
    this.btnBooking = btnBooking;
    this.keyboardView = keyboardView;
    this.labelSelectedNumber = labelSelectedNumber;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberEnteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberEnteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root. parent only shapes the
    // root's layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_number_entering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberEnteringBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run btn_booking, keyboardView, label_selected_number, txt_phone. Example: with
    // keyboardView absent, the break leaves id at R.id.keyboardView, the error shows an entry
    // named keyboardView, and neither later view is searched.
    missingId: {
      id = R.id.btn_booking;
      Button btnBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.label_selected_number;
      TextView labelSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectedNumber == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      // A view of a different class under txt_phone fails the implicit cast to PhoneNumberView
      // with ClassCastException rather than counting as missing.
      PhoneNumberView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      return new FragmentNumberEnteringBinding((ConstraintLayout) rootView, btnBooking, keyboardView,
          labelSelectedNumber, txtPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
