/*
 * Binds the fragment_auth layout: a ConstraintLayout root with a Button, two BaseInputView fields,
 * a LinearLayout and an info TextView. inflate inflates without attaching, adds the view to parent
 * if asked, and returns bind's result. bind finds the five children in field order, and the first
 * missing ID ends the search with a NullPointerException carrying that ID's resource name.
 */
package kg.o.nurtelecom.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;

import kg.o.nurtelecom.auth.R;

public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final BaseInputView fetEmail;

  @NonNull
  public final BaseInputView fetInput;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvInfo;

  private FragmentAuthBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull BaseInputView fetEmail, @NonNull BaseInputView fetInput,
      @NonNull LinearLayout llContainer, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btn = btn;
    this.fetEmail = fetEmail;
    this.fetInput = fetInput;
    this.llContainer = llContainer;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here makes inflate return the fragment's root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all lookups: any failed lookup breaks to the throw
    // with id still set. For example, a missing fet_input is reported even though btn and
    // fet_email were found.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.fet_email;
      BaseInputView fetEmail = ViewBindings.findChildViewById(rootView, id);
      if (fetEmail == null) {
        break missingId;
      }

      id = R.id.fet_input;
      BaseInputView fetInput = ViewBindings.findChildViewById(rootView, id);
      if (fetInput == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded. The root cast assumes the layout's
      // top element is a ConstraintLayout.
      return new FragmentAuthBinding((ConstraintLayout) rootView, btn, fetEmail, fetInput,
          llContainer, tvInfo);
    }
    // The message is built from the resource name, so the error shows the ID's name rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
