/*
 * Wraps an account_data_text_input_view hierarchy and exposes its eight child views as fields.
 * Both inflate overloads end in bind. bind looks up each required id under the root and stops at
 * the first one that is absent, reporting it by resource name. Otherwise it calls the private
 * constructor with every view found. The ConstraintLayout root also serves as the layout field.
 */
package kg.o.nurtelecom.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.StateInputEditText;

import kg.o.nurtelecom.core.R;

import view.divider.DividerView;

public final class AccountDataTextInputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final StateInputEditText input;

  @NonNull
  public final TextView label;

  /**
   * Same object as rootView: bind passes the root cast to ConstraintLayout for both, since the
   * root itself is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvError;

  private AccountDataTextInputViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView divider, @NonNull ImageView dropDown,
      @NonNull StateInputEditText input, @NonNull TextView label,
      @NonNull ConstraintLayout layout, @NonNull ProgressBar pbLoading, @NonNull Spinner spinner,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.divider = divider;
    this.dropDown = dropDown;
    this.input = input;
    this.label = label;
    this.layout = layout;
    this.pbLoading = pbLoading;
    this.spinner = spinner;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDataTextInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDataTextInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters, and
    // attaching happens below. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.account_data_text_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDataTextInputViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in `id`.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first in this order
    // is reported. With drop_down and spinner both gone, id ends as R.id.drop_down.
    missingId: {
      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drop_down;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.input;
      StateInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast runs only after the first four lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only then, after any missing divider,
      // drop_down, input or label has been reported.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new AccountDataTextInputViewBinding(layout, divider, dropDown, input, label, layout,
          pbLoading, spinner, tvError);
    }
    // getResourceName turns the numeric id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
