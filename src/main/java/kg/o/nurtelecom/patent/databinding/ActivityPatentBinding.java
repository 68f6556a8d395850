/*
 * Gives typed access to the patent activity layout: a ConstraintLayout root holding a
 * CustomToolbar, a FragmentContainerView used to host fragments, and a top ProgressBar. inflate()
 * builds the view from R.layout.activity_patent and passes its root to bind(). bind() finds the
 * three children by ID and builds the holder only when all of them are found.
 */
package kg.o.nurtelecom.patent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.patent.R;

public final class ActivityPatentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar cvToolbar;

  @NonNull
  public final FragmentContainerView navhostContainer;

  @NonNull
  public final ProgressBar pbTopProgress;

  private ActivityPatentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar cvToolbar, @NonNull FragmentContainerView navhostContainer,
      @NonNull ProgressBar pbTopProgress) {
    this.rootView = rootView;
    this.cvToolbar = cvToolbar;
    this.navhostContainer = navhostContainer;
    this.pbTopProgress = pbTopProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind() gets the layout root; addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's ID; cv_toolbar is checked first,
    // then navhost_container, then pb_top_progress.
    missingId: {
      id = R.id.cv_toolbar;
      CustomToolbar cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.navhost_container;
      FragmentContainerView navhostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navhostContainer == null) {
        break missingId;
      }

      id = R.id.pb_top_progress;
      ProgressBar pbTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTopProgress == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityPatentBinding((ConstraintLayout) rootView, cvToolbar, navhostContainer,
          pbTopProgress);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
