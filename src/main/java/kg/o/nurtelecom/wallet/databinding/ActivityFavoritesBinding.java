/*
 * Binds the activity_favorites layout to a custom toolbar, a fragment container and a top progress
 * bar beneath a RelativeLayout root. Calls go from inflate to bind. bind checks each id below the
 * root in a fixed order, then passes the found views to the private constructor. After that the
 * final fields and getRoot are all the object offers, and there is no other shared state.
 */
package kg.o.nurtelecom.wallet.databinding;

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

import kg.o.nurtelecom.wallet.R;

public final class ActivityFavoritesBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the root passed to bind, so a root that is not a
   * RelativeLayout fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomToolbar cvToolbar;

  @NonNull
  public final FragmentContainerView navhostContainerFavorites;

  @NonNull
  public final ProgressBar pbTopProgress;

  private ActivityFavoritesBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomToolbar cvToolbar, @NonNull FragmentContainerView navhostContainerFavorites,
      @NonNull ProgressBar pbTopProgress) {
    this.rootView = rootView;
    this.cvToolbar = cvToolbar;
    this.navhostContainerFavorites = navhostContainerFavorites;
    this.pbTopProgress = pbTopProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflation only borrows the parent's layout params. The addView
    // below runs only for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findChildViewById searches the root's descendants for each id. The first null leaves the
    // block with id still naming that view. For example, a layout without
    // navhost_container_favorites exits at the second check, before pb_top_progress is looked up.
    missingId: {
      id = R.id.cv_toolbar;
      CustomToolbar cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.navhost_container_favorites;
      FragmentContainerView navhostContainerFavorites = ViewBindings.findChildViewById(rootView, id);
      if (navhostContainerFavorites == null) {
        break missingId;
      }

      id = R.id.pb_top_progress;
      ProgressBar pbTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTopProgress == null) {
        break missingId;
      }

      return new ActivityFavoritesBinding((RelativeLayout) rootView, cvToolbar,
          navhostContainerFavorites, pbTopProgress);
    }
    // The thrown message contains the resource name of the absent view, not its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
