/*
 * Binds the double filled input layout, a ConstraintLayout holding two FilledEditText fields and a
 * hint text. inflate builds the view tree and passes it to bind. bind finds the three children in
 * order and only then constructs the instance, so every public field is non-null. Any absent child
 * ends the search and triggers an exception naming its id.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.ui_view.R;

import view.input.FilledEditText;

/** 
 * A view binding class for the `view_double_filled_input.xml` layout file.
 *
 */
public final class ViewDoubleFilledInputBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It comes from a cast in bind and therefore must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilledEditText amountMain;

  @NonNull
  public final FilledEditText amountSecond;

  @NonNull
  public final TextView tvHintMessage;

  private ViewDoubleFilledInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilledEditText amountMain, @NonNull FilledEditText amountSecond,
      @NonNull TextView tvHintMessage) {
    this.rootView = rootView;
    this.amountMain = amountMain;
    this.amountSecond = amountSecond;
    this.tvHintMessage = tvHintMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDoubleFilledInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached view with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoubleFilledInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params because attach is false. When attachToParent is true,
    // addView attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_double_filled_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDoubleFilledInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.amount_main;
      FilledEditText amountMain = ViewBindings.findChildViewById(rootView, id);
      if (amountMain == null) {
        break missingId;
      }

      id = R.id.amount_second;
      FilledEditText amountSecond = ViewBindings.findChildViewById(rootView, id);
      if (amountSecond == null) {
        break missingId;
      }

      id = R.id.tv_hint_message;
      TextView tvHintMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHintMessage == null) {
        break missingId;
      }

      // Built only once all three views were found. The root cast runs last, so a wrong root type
      // throws ClassCastException after the lookups succeed.
      return new ViewDoubleFilledInputBinding((ConstraintLayout) rootView, amountMain, amountSecond,
          tvHintMessage);
    }
    // For example, if amount_main is found but amount_second is not, id holds R.id.amount_second
    // here and the message names it. tv_hint_message is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
