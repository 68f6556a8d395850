/*
 * Wraps the root FrameLayout of the credits navigator layout, which has no child views referenced
 * by ID. inflate builds the layout from R.layout.fragment_credits_navigator and passes the root to
 * bind, whose only work is a null check and a cast.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import o.credits.R;

public final class FragmentCreditsNavigatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCreditsNavigatorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditsNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root. A requested attach is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_credits_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsNavigatorBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this explicit check is the only guard against
    // a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new FragmentCreditsNavigatorBinding((FrameLayout) rootView);
  }
}
