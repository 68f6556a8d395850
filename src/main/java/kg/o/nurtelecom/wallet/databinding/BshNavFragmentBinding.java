/*
 * Binds the bsh_nav_fragment layout, whose root is itself the FragmentContainerView, so no child
 * lookup is needed. bind casts the root once and stores it both as the root and as bshNavHost.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import kg.o.nurtelecom.wallet.R;

public final class BshNavFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same instance as rootView, kept as a separately named field.
   */
  @NonNull
  public final FragmentContainerView bshNavHost;

  private BshNavFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView bshNavHost) {
    this.rootView = rootView;
    this.bshNavHost = bshNavHost;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BshNavFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BshNavFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bsh_nav_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BshNavFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID message, so a null root is reported directly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with ClassCastException.
    FragmentContainerView bshNavHost = (FragmentContainerView) rootView;

    return new BshNavFragmentBinding((FragmentContainerView) rootView, bshNavHost);
  }
}
