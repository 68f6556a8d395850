/*
 * Binds container_amount_input_mixed_pay, exposing two FrameLayout slots, the main input and the
 * secondary input, inside a LinearLayout root. Inflation and binding follow one path: inflate
 * builds the tree detached and optionally adds it to the parent. bind then resolves fl_main_input
 * and fl_secondary_input in that order, throwing for the first one not found.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class ContainerAmountInputMixedPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are FrameLayouts, so they can hold child views. They are final and fixed at bind
   * time.
   */
  @NonNull
  public final FrameLayout flMainInput;

  @NonNull
  public final FrameLayout flSecondaryInput;

  private ContainerAmountInputMixedPayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMainInput, @NonNull FrameLayout flSecondaryInput) {
    this.rootView = rootView;
    this.flMainInput = flMainInput;
    this.flSecondaryInput = flSecondaryInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAmountInputMixedPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAmountInputMixedPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_amount_input_mixed_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAmountInputMixedPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If fl_main_input is missing, the block exits before fl_secondary_input is searched, so
      // only the first absence is reported.
      id = R.id.fl_main_input;
      FrameLayout flMainInput = ViewBindings.findChildViewById(rootView, id);
      if (flMainInput == null) {
        break missingId;
      }

      id = R.id.fl_secondary_input;
      FrameLayout flSecondaryInput = ViewBindings.findChildViewById(rootView, id);
      if (flSecondaryInput == null) {
        break missingId;
      }

      // Constructed only after both lookups return non-null views.
      return new ContainerAmountInputMixedPayBinding((LinearLayout) rootView, flMainInput,
          flSecondaryInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
