/*
 * Wraps the fragment_single_input layout so callers reach its root ConstraintLayout and four child
 * views through typed final fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which either finds every child and builds an instance or throws. An existing instance
 * therefore always holds non-null views. The order is fixed: inflate the layout, optionally add it
 * to a parent, then bind.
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

import com.fendatro.chili2.view.input.MaskedInputView;

import kg.o.nurtelecom.registrar.R;

public final class FragmentSingleInputBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and handed back unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view is found below the root in bind and is never reassigned.
   */
  @NonNull
  public final Button btnMain;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final MaskedInputView inputField;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance and the all-views-found rule holds.
   */
  private FragmentSingleInputBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMain,
      @NonNull Button btnSecondary, @NonNull MaskedInputView inputField,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMain = btnMain;
    this.btnSecondary = btnSecondary;
    this.inputField = inputField;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attaching is requested, so the parent only supplies
    // layout params. Attaching is then done by hand, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_single_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found in the order below.
    missingId: {
      id = R.id.btn_main;
      Button btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.input_field;
      MaskedInputView inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root of another type fails here with
      // ClassCastException.
      return new FragmentSingleInputBinding((ConstraintLayout) rootView, btnMain, btnSecondary,
          inputField, tvTitle);
    }
    // Converts the numeric id to its resource name so the exception message names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
