/*
 * Binds the fragment_passport_info layout to one button and two MaskedInputView fields. Both
 * inflate overloads end in bind, which also accepts a view inflated elsewhere. The object it
 * returns wraps the root, cast to ConstraintLayout, and holds every child it found.
 */
package kg.o.nurtelecom.registrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fendatro.chili2.view.input.MaskedInputView;
import kg.o.nurtelecom.registrar.R;

public final class FragmentPassportInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final MaskedInputView fetPassportNumber;

  @NonNull
  public final MaskedInputView fetPin;

  private FragmentPassportInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn, @NonNull MaskedInputView fetPassportNumber, @NonNull MaskedInputView fetPin) {
    this.rootView = rootView;
    this.btn = btn;
    this.fetPassportNumber = fetPassportNumber;
    this.fetPin = fetPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the view itself afterwards when asked,
    // so with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_passport_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassportInfoBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order btn, fet_passport_number, fet_pin. If the last two are both
    // missing, id still holds fet_passport_number's id when the block exits, so only that name
    // appears in the message.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.fet_passport_number;
      MaskedInputView fetPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (fetPassportNumber == null) {
        break missingId;
      }

      id = R.id.fet_pin;
      MaskedInputView fetPin = ViewBindings.findChildViewById(rootView, id);
      if (fetPin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentPassportInfoBinding((ConstraintLayout) rootView, btn, fetPassportNumber, fetPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
