/*
 * Binds two inputs, a button and an info text of the manage-password layout, whose root must be a
 * ConstraintLayout. Either inflate overload loads the layout and hands its root to bind. bind
 * looks the four views up in a fixed order and builds the holder only if all are present;
 * otherwise it throws with the first missing view's resource name. Callers reach the views through
 * the public final fields and the root through getRoot.
 */
package kg.o.nurtelecom.databinding;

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

import com.fendatro.chili2.view.input.BaseInputView;

import kg.o.nurtelecom.R;

public final class FragmentManagePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseInputView bivPrimaryInput;

  @NonNull
  public final BaseInputView bivSecondaryInput;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private FragmentManagePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseInputView bivPrimaryInput, @NonNull BaseInputView bivSecondaryInput,
      @NonNull Button btn, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.bivPrimaryInput = bivPrimaryInput;
    this.bivSecondaryInput = bivSecondaryInput;
    this.btn = btn;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root can get layout params from it, but attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_manage_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run primary input, secondary input, button, info text. If both inputs are present
    // but the button is not, id still holds btn when the break happens, so the message names btn.
    missingId: {
      id = R.id.biv_primary_input;
      BaseInputView bivPrimaryInput = ViewBindings.findChildViewById(rootView, id);
      if (bivPrimaryInput == null) {
        break missingId;
      }

      id = R.id.biv_secondary_input;
      BaseInputView bivSecondaryInput = ViewBindings.findChildViewById(rootView, id);
      if (bivSecondaryInput == null) {
        break missingId;
      }

      id = R.id.btn;
      // The ID here is just btn, so the resource name in an error would read
      // kg.o.nurtelecom:id/btn.
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root of another type throws
      // ClassCastException here.
      return new FragmentManagePasswordBinding((ConstraintLayout) rootView, bivPrimaryInput,
          bivSecondaryInput, btn, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
