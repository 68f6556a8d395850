/*
 * Inflates the card_number_edit_text layout and holds typed references to its ConstraintLayout
 * root and eight child views, so callers reach them without doing their own id lookups. Both
 * inflate overloads end in bind, and bind can also be called directly on a view tree inflated
 * elsewhere. bind looks each child up by id in a fixed order and throws on the first one it cannot
 * find, so a binding is only created once every field has been found. The fields are final and set
 * once in the private constructor, so they point at the same view objects for as long as the
 * binding lives.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.SelectionEditText;
import com.google.android.material.textfield.TextInputLayout;

import kg.o.nurtelecom.ui_view.R;

public final class CardNumberEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flActionBg;

  @NonNull
  public final SelectionEditText inputField;

  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final TextInputLayout tilInputContainer;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStart;

  private CardNumberEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flActionBg, @NonNull SelectionEditText inputField,
      @NonNull LinearLayout llInputContainer, @NonNull TextInputLayout tilInputContainer,
      @NonNull TextView tvAction, @NonNull TextView tvEnd, @NonNull TextView tvMessage,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.flActionBg = flActionBg;
    this.inputField = inputField;
    this.llInputContainer = llInputContainer;
    this.tilInputContainer = tilInputContainer;
    this.tvAction = tvAction;
    this.tvEnd = tvEnd;
    this.tvMessage = tvMessage;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNumberEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNumberEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params for that
    // parent without attaching the view; attaching happens below only on request. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.card_number_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNumberEditTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still names the view that was
      // missing; for example, if input_field is absent, fl_action_bg has passed and id holds
      // R.id.input_field.
      id = R.id.fl_action_bg;
      FrameLayout flActionBg = ViewBindings.findChildViewById(rootView, id);
      if (flActionBg == null) {
        break missingId;
      }

      id = R.id.input_field;
      SelectionEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.ll_input_container;
      LinearLayout llInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputContainer == null) {
        break missingId;
      }

      id = R.id.til_input_container;
      TextInputLayout tilInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilInputContainer == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast needs the layout's root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown instead of the missing-id
      // error.
      return new CardNumberEditTextBinding((ConstraintLayout) rootView, flActionBg, inputField,
          llInputContainer, tilInputContainer, tvAction, tvEnd, tvMessage, tvStart);
    }
    // Turns the numeric id into its full resource name for the message; the exception type is
    // NullPointerException, so callers catching by type must catch that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
