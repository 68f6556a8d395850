/*
 * Wraps the view_form_item_group_buttons layout, whose root FrameLayout is also exposed as flRoot.
 * bind checks for null and casts. There are no child lookups and no missing-view error.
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

public final class ViewFormItemGroupButtonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  private ViewFormItemGroupButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormItemGroupButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormItemGroupButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_form_item_group_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormItemGroupButtonsBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this check gives a NullPointerException
    // labelled with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flRoot and the root are one object, so changes made through either field affect the same
    // view. A non-FrameLayout root fails here with ClassCastException.
    FrameLayout flRoot = (FrameLayout) rootView;

    return new ViewFormItemGroupButtonsBinding((FrameLayout) rootView, flRoot);
  }
}
