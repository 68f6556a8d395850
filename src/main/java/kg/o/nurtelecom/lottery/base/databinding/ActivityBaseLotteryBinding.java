/*
 * Binds the lottery activity layout, whose root view is itself a FragmentContainerView, so no
 * children are looked up. Both inflate paths end in bind(), which only checks for null and casts.
 */
package kg.o.nurtelecom.lottery.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import kg.o.nurtelecom.lottery.base.R;

public final class ActivityBaseLotteryBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView fragmentContainerView;

  private ActivityBaseLotteryBinding(FragmentContainerView rootView,
      FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ActivityBaseLotteryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBaseLotteryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, it returns the inflated view itself rather than
    // the parent. When attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_base_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBaseLotteryBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is also cast for the container field, so fragmentContainerView and getRoot() return
    // the same object. A root of any other type fails here with a ClassCastException.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new ActivityBaseLotteryBinding((FragmentContainerView) rootView, fragmentContainerView);
  }
}
