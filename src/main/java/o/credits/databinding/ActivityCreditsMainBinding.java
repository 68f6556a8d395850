/*
 * Binds the activity_credits_main layout, whose root is itself the FrameLayout exposed as
 * container, together with a FragmentContainerView and a top ProgressBar. inflate creates the tree
 * without attaching it, optionally adds it to a parent, and passes the root to bind. bind then
 * fills the holder or throws, naming the first absent id.
 */
package o.credits.databinding;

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

import o.credits.R;

public final class ActivityCreditsMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FragmentContainerView navhostContainerCredits;

  @NonNull
  public final ProgressBar pbTopProgress;

  private ActivityCreditsMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FragmentContainerView navhostContainerCredits,
      @NonNull ProgressBar pbTopProgress) {
    this.rootView = rootView;
    this.container = container;
    this.navhostContainerCredits = navhostContainerCredits;
    this.pbTopProgress = pbTopProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credits_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditsMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // container is not looked up: it is the root cast to FrameLayout, so container and getRoot()
      // return the same object. A root of another type throws ClassCastException before any id is
      // checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.navhost_container_credits;
      FragmentContainerView navhostContainerCredits = ViewBindings.findChildViewById(rootView, id);
      if (navhostContainerCredits == null) {
        break missingId;
      }

      id = R.id.pb_top_progress;
      ProgressBar pbTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTopProgress == null) {
        break missingId;
      }

      return new ActivityCreditsMainBinding((FrameLayout) rootView, container,
          navhostContainerCredits, pbTopProgress);
    }
    // Reached only through a break, so id then holds the first of the two lookups that returned
    // null. getResourceName turns it into a readable name of the form package:id/pb_top_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
