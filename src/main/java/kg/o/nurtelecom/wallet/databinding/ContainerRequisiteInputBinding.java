/*
 * Wraps the container_requisite_input layout, whose root view is itself the MaskedInputView, so
 * the binding holds one view under two names. Both inflate overloads end in bind, and bind can
 * also be called directly on a view that is already inflated; it checks for null, casts the root
 * and builds the binding.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendatro.chili2.view.input.MaskedInputView;

import kg.o.nurtelecom.wallet.R;

public final class ContainerRequisiteInputBinding implements ViewBinding {
  @NonNull
  private final MaskedInputView rootView;

  @NonNull
  public final MaskedInputView requisiteInput;

  private ContainerRequisiteInputBinding(@NonNull MaskedInputView rootView,
      @NonNull MaskedInputView requisiteInput) {
    this.rootView = rootView;
    this.requisiteInput = requisiteInput;
  }

  @Override
  @NonNull
  public MaskedInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerRequisiteInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerRequisiteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters for the root, and attaching is done
    // by the addView below. With attachToParent true and parent null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.container_requisite_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerRequisiteInputBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView, so requisiteInput and getRoot() return one view. A
    // non-null root of another type throws ClassCastException here.
    MaskedInputView requisiteInput = (MaskedInputView) rootView;

    return new ContainerRequisiteInputBinding((MaskedInputView) rootView, requisiteInput);
  }
}
