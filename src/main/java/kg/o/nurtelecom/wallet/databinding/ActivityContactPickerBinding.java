/*
 * Binds the activity_contact_picker layout to a custom toolbar and a RecyclerView under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind finds both views by id, or
 * it throws with the name of the first id it cannot find.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.wallet.R;

public final class ActivityContactPickerBinding implements ViewBinding {
  /**
   * getRoot returns this. bind fills it by casting the passed root to ConstraintLayout, so another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar ctToolbar;

  @NonNull
  public final RecyclerView rvNumbers;

  private ActivityContactPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar ctToolbar, @NonNull RecyclerView rvNumbers) {
    this.rootView = rootView;
    this.ctToolbar = ctToolbar;
    this.rvNumbers = rvNumbers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a hierarchy if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with the parent giving layout params only. Attaching is done manually
    // below, and with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_contact_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // ct_toolbar is checked before rv_numbers. If both are absent, only ct_toolbar appears in the
    // exception message.
    missingId: {
      id = R.id.ct_toolbar;
      CustomToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.rv_numbers;
      RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      return new ActivityContactPickerBinding((ConstraintLayout) rootView, ctToolbar, rvNumbers);
    }
    // Resolves the integer id to its resource name so the thrown NullPointerException identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
