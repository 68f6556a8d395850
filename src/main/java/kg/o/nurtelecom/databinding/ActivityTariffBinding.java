/*
 * Binds the tariff screen's layout, a RelativeLayout root holding a custom toolbar, a fragment
 * container and a top progress bar, to typed fields. inflate builds R.layout.activity_tariff and
 * calls bind, which looks up cv_toolbar, navhost_container_tariff and pb_top_progress in that
 * order. It constructs the binding only if all three exist; otherwise it throws, naming the first
 * absent ID.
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

public final class ActivityTariffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomToolbar cvToolbar;

  @NonNull
  public final FragmentContainerView navhostContainerTariff;

  @NonNull
  public final ProgressBar pbTopProgress;

  private ActivityTariffBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomToolbar cvToolbar,
      @NonNull FragmentContainerView navhostContainerTariff,
      @NonNull ProgressBar pbTopProgress) {
    this.rootView = rootView;
    this.cvToolbar = cvToolbar;
    this.navhostContainerTariff = navhostContainerTariff;
    this.pbTopProgress = pbTopProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation rather than by the inflater, so bind always gets
   * the layout root; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTariffBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_toolbar;
      CustomToolbar cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.navhost_container_tariff;
      FragmentContainerView navhostContainerTariff = ViewBindings.findChildViewById(rootView, id);
      if (navhostContainerTariff == null) {
        break missingId;
      }

      id = R.id.pb_top_progress;
      ProgressBar pbTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTopProgress == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes rootView is the root of this layout; passing a
      // different view throws ClassCastException.
      return new ActivityTariffBinding((RelativeLayout) rootView, cvToolbar, navhostContainerTariff,
          pbTopProgress);
    }
    // id still holds the last ID tried, for example R.id.navhost_container_tariff if the toolbar
    // exists but the container does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
