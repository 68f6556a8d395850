/*
 * Wraps the offices-on-map fragment layout, whose only bound view is its LinearLayout root.
 * inflate() builds the view from R.layout.fragment_offices_on_map and passes it to bind(), which
 * checks it for null and casts it, with no child lookups.
 */
package kg.o.nurtelecom.offices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kg.o.nurtelecom.offices.R;

public final class FragmentOfficesOnMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentOfficesOnMapBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficesOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficesOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offices_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficesOnMapBinding bind(@NonNull View rootView) {
    // Runs before the cast, so a null root gives a NullPointerException whose message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new FragmentOfficesOnMapBinding((LinearLayout) rootView);
  }
}
