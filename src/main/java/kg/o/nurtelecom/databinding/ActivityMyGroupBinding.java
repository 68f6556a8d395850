/*
 * Binds the activity_my_group layout, a RelativeLayout holding a toolbar, a FragmentContainerView
 * and a top progress bar. inflate builds the tree and passes the root to bind. bind looks up the
 * three children in a fixed order, stops at the first absent one and throws with its resource
 * name, so a binding that is returned has all four references non-null.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivityMyGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomToolbar cvToolbar;

  @NonNull
  public final FragmentContainerView navhostContainerMyGroup;

  @NonNull
  public final ProgressBar pbTopProgress;

  private ActivityMyGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomToolbar cvToolbar,
      @NonNull FragmentContainerView navhostContainerMyGroup,
      @NonNull ProgressBar pbTopProgress) {
    this.rootView = rootView;
    this.cvToolbar = cvToolbar;
    this.navhostContainerMyGroup = navhostContainerMyGroup;
    this.pbTopProgress = pbTopProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; attaching happens
    // separately below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Each failed lookup breaks to the shared exception below. For example, if both the toolbar
    // and the progress bar are missing, only cv_toolbar is named, because lookup stops at the
    // first gap.
    missingId: {
      id = R.id.cv_toolbar;
      CustomToolbar cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.navhost_container_my_group;
      FragmentContainerView navhostContainerMyGroup = ViewBindings.findChildViewById(rootView, id);
      if (navhostContainerMyGroup == null) {
        break missingId;
      }

      id = R.id.pb_top_progress;
      ProgressBar pbTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTopProgress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ActivityMyGroupBinding((RelativeLayout) rootView, cvToolbar,
          navhostContainerMyGroup, pbTopProgress);
    }
    // id still holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
