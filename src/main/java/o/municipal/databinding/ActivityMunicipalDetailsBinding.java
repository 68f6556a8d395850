/*
 * Binds the municipal-details activity layout, whose root is itself a FrameLayout exposed again as
 * rootLayout. No children are looked up, so binding can fail only for a null root or one that is
 * not a FrameLayout.
 */
package o.municipal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import o.municipal.R;

public final class ActivityMunicipalDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  private ActivityMunicipalDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMunicipalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMunicipalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_municipal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMunicipalDetailsBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the missing-ID error path used by the other bindings,
    // since there are no child IDs to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootLayout is the root view itself, so getRoot() and rootLayout refer to the same object.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new ActivityMunicipalDetailsBinding((FrameLayout) rootView, rootLayout);
  }
}
