/*
 * Binds the filled input layout by inflating it straight into a caller-supplied parent, which then
 * serves as the root for every lookup. inflate rejects a null parent, adds the layout's views to
 * it and calls bind on the parent. bind finds the input field, extra button, two containers and
 * two text views in a fixed order, and creates the instance only after all six are present. A
 * missing child stops the search and throws an exception naming its id.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import kg.o.nurtelecom.ui_view.R;

import view.input.EditTextWithSelectionLimit;

/** 
 * A view binding class for the `view_filled_input.xml` layout file.
 *
 */
public final class ViewFilledInputBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind, rather than a view created by
   * the layout. It is typed as plain View, so no cast is needed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditTextWithSelectionLimit etInput;

  @NonNull
  public final ImageView ivAdditionalButton;

  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final TextInputLayout rlInputContainer;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvMessage;

  private ViewFilledInputBinding(@NonNull View rootView, @NonNull EditTextWithSelectionLimit etInput,
      @NonNull ImageView ivAdditionalButton, @NonNull LinearLayout llInputContainer,
      @NonNull TextInputLayout rlInputContainer, @NonNull TextView tvAction,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivAdditionalButton = ivAdditionalButton;
    this.llInputContainer = llInputContainer;
    this.rlInputContainer = rlInputContainer;
    this.tvAction = tvAction;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilledInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the layout's views to parent. parent
    // is therefore the view that bind searches.
    inflater.inflate(R.layout.view_filled_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFilledInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.et_input;
      EditTextWithSelectionLimit etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_additional_button;
      ImageView ivAdditionalButton = ViewBindings.findChildViewById(rootView, id);
      if (ivAdditionalButton == null) {
        break missingId;
      }

      id = R.id.ll_input_container;
      LinearLayout llInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputContainer == null) {
        break missingId;
      }

      id = R.id.rl_input_container;
      TextInputLayout rlInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlInputContainer == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View can act as the root.
      return new ViewFilledInputBinding(rootView, etInput, ivAdditionalButton, llInputContainer,
          rlInputContainer, tvAction, tvMessage);
    }
    // For example, if only tv_message is absent, the first five lookups succeed, id holds
    // R.id.tv_message, and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
