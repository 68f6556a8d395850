/*
 * Wraps the subscription navigator layout, whose root is a FrameLayout and whose child views are
 * not looked up by id. inflate builds the view tree from the layout resource and passes it to
 * bind. bind checks only that the root is not null, then casts it to FrameLayout.
 */
package kg.nurtelecom.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kg.nurtelecom.subscriptions.R;

public final class FragmentSubscriptionNavigatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSubscriptionNavigatorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root's layout params from the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the FrameLayout itself. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_subscription_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionNavigatorBinding bind(@NonNull View rootView) {
    // The only check made, because no child views are looked up; a null root fails with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new FragmentSubscriptionNavigatorBinding((FrameLayout) rootView);
  }
}
