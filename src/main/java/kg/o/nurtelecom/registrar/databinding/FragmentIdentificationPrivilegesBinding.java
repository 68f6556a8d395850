/*
 * Binds the fragment_identification_privileges layout to a typed holder for its root
 * ConstraintLayout and its continue button. The inflate overloads build the view and then hand it
 * to bind, and bind can also be called on a view inflated elsewhere. The button is looked up once
 * there and then read from the field.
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
import kg.o.nurtelecom.registrar.R;

public final class FragmentIdentificationPrivilegesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  private FragmentIdentificationPrivilegesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentificationPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentificationPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the layout root itself reaches bind. When
    // attachToParent is true, the view is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_identification_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentificationPrivilegesBinding bind(@NonNull View rootView) {
    int id;
    // If the button is missing, the code leaves this block and falls through to the exception that
    // names the id.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentIdentificationPrivilegesBinding((ConstraintLayout) rootView, btnContinue);
    }
    // The id is looked up as a resource name, so the message shows the view's name rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
