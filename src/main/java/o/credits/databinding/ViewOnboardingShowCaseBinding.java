/*
 * Wraps the view_onboarding_show_case layout and exposes only its LinearLayout root. bind performs
 * no id lookups, only a null check and a cast.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import o.credits.R;

public final class ViewOnboardingShowCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewOnboardingShowCaseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingShowCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingShowCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_onboarding_show_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingShowCaseBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this check gives a NullPointerException
    // labelled with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ViewOnboardingShowCaseBinding((LinearLayout) rootView);
  }
}
