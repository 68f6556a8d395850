/*
 * Binds input_filed_view, a ConstraintLayout root wrapping a single MaskedInputView. bind either
 * returns a binding holding that field or throws, naming et_view.
 */
package o.municipal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.MaskedInputView;

import o.municipal.R;

public final class InputFiledViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child looked up, so et_view is the only ID the error path can ever report.
   */
  @NonNull
  public final MaskedInputView etView;

  private InputFiledViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaskedInputView etView) {
    this.rootView = rootView;
    this.etView = etView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFiledViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFiledViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.input_filed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFiledViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_view;
      MaskedInputView etView = ViewBindings.findChildViewById(rootView, id);
      if (etView == null) {
        break missingId;
      }

      // Reached only when et_view was found. The root must also be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new InputFiledViewBinding((ConstraintLayout) rootView, etView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
