/*
 * Gives typed access to the selectable additional-fields fragment layout: a NestedScrollView root
 * holding a RadioGroup and a not-found TextView. inflate() builds the view from
 * R.layout.fragment_additional_fields_selectable and passes its root to bind(). bind() finds both
 * children by ID and throws a NullPointerException naming the first one missing.
 */
package kg.o.nurtelecom.patent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.patent.R;

public final class FragmentAdditionalFieldsSelectableBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvNotFound;

  private FragmentAdditionalFieldsSelectableBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvNotFound) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalFieldsSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds the root to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalFieldsSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the root is added to parent
    // afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_additional_fields_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalFieldsSelectableBinding bind(@NonNull View rootView) {
    int id;
    // radio_group is checked before tv_not_found, so when both are missing the error names
    // radio_group.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_not_found;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException.
      return new FragmentAdditionalFieldsSelectableBinding((NestedScrollView) rootView, radioGroup,
          tvNotFound);
    }
    // Looks up the resource name of the missing ID so the exception names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
