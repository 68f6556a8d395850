/*
 * Gives typed access to the remove button and the name input of the edit-subnumber layout, whose
 * root must be a ConstraintLayout. inflate loads the layout and passes the root to bind, which
 * requires both views and throws with the resource name of the first one it cannot find.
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

import com.fendatro.chili2.view.input.BaseInputView;

import kg.o.nurtelecom.R;

public final class FragmentEditSubnumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final BaseInputView fetName;

  /**
   * Private, so a holder exists only after bind has found both views.
   */
  private FragmentEditSubnumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRemove, @NonNull BaseInputView fetName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.fetName = fetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditSubnumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditSubnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added to parent
    // right after, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_edit_subnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditSubnumberBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up before the input, so when both are absent the error names
    // btn_remove.
    missingId: {
      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.fet_name;
      BaseInputView fetName = ViewBindings.findChildViewById(rootView, id);
      if (fetName == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root has
      // another type.
      return new FragmentEditSubnumberBinding((ConstraintLayout) rootView, btnRemove, fetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
