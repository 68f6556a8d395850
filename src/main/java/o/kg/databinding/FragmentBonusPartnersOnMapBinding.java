/*
 * Wraps the fragment_bonus_partners_on_map layout, whose binding keeps only the LinearLayout root
 * and no child views. inflate builds the layout and bind just checks and casts the root.
 */
package o.kg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import o.kg.R;

public final class FragmentBonusPartnersOnMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentBonusPartnersOnMapBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusPartnersOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusPartnersOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached and added to parent only on request, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bonus_partners_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusPartnersOnMapBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check is what turns a null root into a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new FragmentBonusPartnersOnMapBinding((LinearLayout) rootView);
  }
}
