/*
 * Binds the fragment_registration_form layout to a button and three MaskedInputView fields with
 * ids fet_name, fet_patronymic and fet_surname. A caller reaches bind either directly, with a view
 * it inflated, or through an inflate overload. bind checks every child in order, stops at the
 * first one that is absent and reports it by resource name.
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

public final class FragmentRegistrationFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final MaskedInputView fetName;

  @NonNull
  public final MaskedInputView fetPatronymic;

  @NonNull
  public final MaskedInputView fetSurname;

  private FragmentRegistrationFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn, @NonNull MaskedInputView fetName, @NonNull MaskedInputView fetPatronymic, @NonNull MaskedInputView fetSurname) {
    this.rootView = rootView;
    this.btn = btn;
    this.fetName = fetName;
    this.fetPatronymic = fetPatronymic;
    this.fetSurname = fetSurname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement of the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_form, parent, false);
    // Attaching after inflation, rather than inside inflate, keeps the returned root equal to the
    // layout's root. A null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.fet_name;
      MaskedInputView fetName = ViewBindings.findChildViewById(rootView, id);
      if (fetName == null) {
        break missingId;
      }

      id = R.id.fet_patronymic;
      MaskedInputView fetPatronymic = ViewBindings.findChildViewById(rootView, id);
      if (fetPatronymic == null) {
        break missingId;
      }

      id = R.id.fet_surname;
      MaskedInputView fetSurname = ViewBindings.findChildViewById(rootView, id);
      if (fetSurname == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentRegistrationFormBinding((ConstraintLayout) rootView, btn, fetName, fetPatronymic, fetSurname);
    }
    // For example, if fet_patronymic is missing, id was last set at the fet_patronymic step, so
    // that name is looked up and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
