/*
 * Binds the view_input_field layout to its description text, text input layout, text input field
 * and navigator image. inflate builds the tree from the layout resource and hands the root to
 * bind. bind can also wrap an existing tree. It checks the four ids in order and stops at the
 * first one that is absent, throwing with that id's resource name. Every binding it returns
 * therefore holds non-null references to all four views.
 */
package kg.o.gov_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import core.custom.AutoResizeTextView;

import kg.o.gov_service.R;

public final class ViewInputFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoResizeTextView description;

  @NonNull
  public final TextInputLayout inpLayout;

  @NonNull
  public final TextInputEditText inpText;

  @NonNull
  public final AppCompatImageView navigator;

  /**
   * Reachable only from bind, which has already confirmed every argument is non-null.
   */
  private ViewInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoResizeTextView description, @NonNull TextInputLayout inpLayout,
      @NonNull TextInputEditText inpText, @NonNull AppCompatImageView navigator) {
    this.rootView = rootView;
    this.description = description;
    this.inpLayout = inpLayout;
    this.inpText = inpText;
    this.navigator = navigator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and adding the view is left to the check
    // below. A caller asking to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.view_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputFieldBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.description;
      AutoResizeTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.inp_layout;
      TextInputLayout inpLayout = ViewBindings.findChildViewById(rootView, id);
      if (inpLayout == null) {
        break missingId;
      }

      id = R.id.inp_text;
      TextInputEditText inpText = ViewBindings.findChildViewById(rootView, id);
      if (inpText == null) {
        break missingId;
      }

      id = R.id.navigator;
      AppCompatImageView navigator = ViewBindings.findChildViewById(rootView, id);
      if (navigator == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a ConstraintLayout.
      return new ViewInputFieldBinding((ConstraintLayout) rootView, description, inpLayout, inpText,
          navigator);
    }
    // The NullPointerException carries the resource name instead of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
