/*
 * Binds the activity_mektep layout, whose root is itself a FragmentContainerView and which has no
 * children to look up. Because of that, bind makes no id lookups and never reports a missing view,
 * and fcvRoot and getRoot return the same object.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import kg.o.nurtelecom.R;

public final class ActivityMektepBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fcvRoot;

  private ActivityMektepBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fcvRoot) {
    this.rootView = rootView;
    this.fcvRoot = fcvRoot;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMektepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMektepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mektep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMektepBinding bind(@NonNull View rootView) {
    // The explicit check is needed because the NonNull annotation is not enforced at run time.
    // Casting null succeeds in Java, so without it the binding would be built holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a FragmentContainerView, otherwise this cast throws
    // ClassCastException.
    FragmentContainerView fcvRoot = (FragmentContainerView) rootView;

    return new ActivityMektepBinding((FragmentContainerView) rootView, fcvRoot);
  }
}
