/*
 * Binds the activity_services_fines layout, whose root FrameLayout is also exposed as container,
 * together with a fragment container and a top progress bar. The inflate overloads inflate
 * unattached, optionally add the root to the parent, and hand it to bind. bind looks up the two
 * children in order and builds the binding only if both exist. Otherwise the missing id becomes a
 * NullPointerException naming that resource.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class ActivityServicesFinesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FragmentContainerView navhostContainerFines;

  @NonNull
  public final ProgressBar pbTopProgress;

  private ActivityServicesFinesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container,
      @NonNull FragmentContainerView navhostContainerFines,
      @NonNull ProgressBar pbTopProgress) {
    this.rootView = rootView;
    this.container = container;
    this.navhostContainerFines = navhostContainerFines;
    this.pbTopProgress = pbTopProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicesFinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_services_fines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicesFinesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before a missing view is checked.
      FrameLayout container = (FrameLayout) rootView;

      // A null lookup breaks out of the block with id set to this view.
      id = R.id.navhost_container_fines;
      FragmentContainerView navhostContainerFines = ViewBindings.findChildViewById(rootView, id);
      if (navhostContainerFines == null) {
        break missingId;
      }

      id = R.id.pb_top_progress;
      ProgressBar pbTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTopProgress == null) {
        break missingId;
      }

      // Reached only when both navhost_container_fines and pb_top_progress were found.
      return new ActivityServicesFinesBinding((FrameLayout) rootView, container,
          navhostContainerFines, pbTopProgress);
    }
    // For example, if navhost_container_fines is found but pb_top_progress is not, id equals
    // R.id.pb_top_progress and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
