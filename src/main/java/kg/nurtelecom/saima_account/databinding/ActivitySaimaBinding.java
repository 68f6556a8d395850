/*
 * Binds the activity_saima layout. The toolbar, the container view that hosts fragments and the
 * top progress bar are resolved by id from the inflated tree and kept in final fields beside the
 * RelativeLayout root. inflate feeds bind, and bind either returns the complete binding or throws
 * a NullPointerException carrying the resource name of the absent view.
 */
package kg.nurtelecom.saima_account.databinding;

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

import kg.nurtelecom.saima_account.R;

public final class ActivitySaimaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomToolbar cvToolbar;

  @NonNull
  public final FragmentContainerView navhostContainerSaima;

  @NonNull
  public final ProgressBar pbTopProgress;

  private ActivitySaimaBinding(@NonNull RelativeLayout rootView, @NonNull CustomToolbar cvToolbar,
      @NonNull FragmentContainerView navhostContainerSaima,
      @NonNull ProgressBar pbTopProgress) {
    this.rootView = rootView;
    this.cvToolbar = cvToolbar;
    this.navhostContainerSaima = navhostContainerSaima;
    this.pbTopProgress = pbTopProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaimaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so nothing is added to any view
    // group and no parent supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The branch below attaches only on request,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_saima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaimaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks run in this order. If both cv_toolbar and pb_top_progress are absent, id holds
    // cv_toolbar when the break happens, and only that name appears in the message.
    missingId: {
      id = R.id.cv_toolbar;
      CustomToolbar cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.navhost_container_saima;
      FragmentContainerView navhostContainerSaima = ViewBindings.findChildViewById(rootView, id);
      if (navhostContainerSaima == null) {
        break missingId;
      }

      id = R.id.pb_top_progress;
      ProgressBar pbTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTopProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySaimaBinding((RelativeLayout) rootView, cvToolbar, navhostContainerSaima,
          pbTopProgress);
    }
    // This is reached only through a break, so id always holds the id that failed. getResourceName
    // turns that number into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
