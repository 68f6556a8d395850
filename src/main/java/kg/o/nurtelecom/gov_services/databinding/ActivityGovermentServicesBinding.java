/*
 * Builds a typed holder for a layout with a fragment container and a progress bar, either by
 * inflating that layout or by binding a view tree that already exists. Both inflate overloads end
 * in bind. bind looks up each required child by id and throws a NullPointerException naming the
 * first one absent, so any instance it returns holds non-null views. getRoot hands back the root
 * for use as the screen's content.
 */
package kg.o.nurtelecom.gov_services.databinding;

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

import kg.o.nurtelecom.gov_services.R;

public final class ActivityGovermentServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navhostContainer;

  @NonNull
  public final ProgressBar pbTopProgress;

  private ActivityGovermentServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navhostContainer, @NonNull ProgressBar pbTopProgress) {
    this.rootView = rootView;
    this.navhostContainer = navhostContainer;
    this.pbTopProgress = pbTopProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGovermentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent so its root gets layout parameters from that parent, but
   * attaching is left to addView so that attachToParent alone decides it.
   */
  @NonNull
  public static ActivityGovermentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goverment_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in order, navhost_container first, then pb_top_progress. If only the second is
   * absent, the message ends with the package-qualified name id/pb_top_progress. The root must be
   * a ConstraintLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityGovermentServicesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    missingId: {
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

      return new ActivityGovermentServicesBinding((ConstraintLayout) rootView, navhostContainer,
          pbTopProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
