/*
 * Binds the fragment_registration_description layout to an action button and a bottom description
 * text. Both inflate overloads feed bind, which finds each child by id under the root. It either
 * returns a binding holding both views or throws, so callers never receive a partial binding.
 */
package kg.o.nurtelecom.registrar.databinding;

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
import kg.o.nurtelecom.registrar.R;

public final class FragmentRegistrationDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView tvBottomDesc;

  private FragmentRegistrationDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction, @NonNull TextView tvBottomDesc) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tvBottomDesc = tvBottomDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive layout parameters suited to that parent. Passing false
    // keeps the inflater from attaching, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_registration_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // If btn_action is absent, the block exits at once and tv_bottom_desc is never looked up, so
    // the error names btn_action even when both views are missing.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tv_bottom_desc;
      TextView tvBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      return new FragmentRegistrationDescriptionBinding((ConstraintLayout) rootView, btnAction, tvBottomDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
