/*
 * Binds the fragment_recovery_data_input layout to a btn_next button and three MaskedInputView
 * fields with ids inp_name, inp_patronimyc and inp_surname. Inflating through either overload
 * gives the same result as calling bind on an existing view, since both paths end in bind. bind
 * verifies all four children before returning.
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

public final class FragmentRecoveryDataInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final MaskedInputView inpName;

  @NonNull
  public final MaskedInputView inpPatronimyc;

  @NonNull
  public final MaskedInputView inpSurname;

  private FragmentRecoveryDataInputBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext, @NonNull MaskedInputView inpName, @NonNull MaskedInputView inpPatronimyc, @NonNull MaskedInputView inpSurname) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.inpName = inpName;
    this.inpPatronimyc = inpPatronimyc;
    this.inpSurname = inpSurname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoveryDataInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveryDataInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recovery_data_input, parent, false);
    // When attaching, parent must be non-null. The one-argument inflate never attaches, so its
    // null parent is never dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoveryDataInputBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the fixed order btn_next, inp_name, inp_patronimyc, inp_surname. The
    // first null ends the block, and the views after it are not searched at all.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.inp_name;
      MaskedInputView inpName = ViewBindings.findChildViewById(rootView, id);
      if (inpName == null) {
        break missingId;
      }

      id = R.id.inp_patronimyc;
      MaskedInputView inpPatronimyc = ViewBindings.findChildViewById(rootView, id);
      if (inpPatronimyc == null) {
        break missingId;
      }

      id = R.id.inp_surname;
      MaskedInputView inpSurname = ViewBindings.findChildViewById(rootView, id);
      if (inpSurname == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentRecoveryDataInputBinding((ConstraintLayout) rootView, btnNext, inpName, inpPatronimyc, inpSurname);
    }
    // Here id is the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
