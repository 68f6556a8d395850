/*
 * Wraps the fragment_catalog_navigation layout, exposing only its FrameLayout root through
 * getRoot. The inflate overloads create the view, optionally add it to a parent, and call bind,
 * which validates and casts the root without searching for any child.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kg.o.nurtelecom.wallet.R;

public final class FragmentCatalogNavigationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCatalogNavigationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually below means the returned binding always
    // wraps the inflated FrameLayout, never the parent.
    View root = inflater.inflate(R.layout.fragment_catalog_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogNavigationBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is not enforced at runtime, and the exception message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCatalogNavigationBinding((FrameLayout) rootView);
  }
}
