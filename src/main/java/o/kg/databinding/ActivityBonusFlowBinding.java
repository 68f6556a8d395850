/*
 * Turns the activity_bonus_flow layout into an object with typed fields for its toolbar, fragment
 * container and progress bar. inflate builds the views and passes the layout root to bind, which
 * finds each child by id and only then calls the private constructor. So any instance holds
 * non-null references, all found under the root that getRoot returns.
 */
package o.kg.databinding;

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

import o.kg.R;

public final class ActivityBonusFlowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomToolbar cvToolbar;

  @NonNull
  public final FragmentContainerView navhostContainerBonus;

  @NonNull
  public final ProgressBar pbTopProgress;

  /**
   * Private so that instances come only through bind, after every lookup has succeeded.
   */
  private ActivityBonusFlowBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomToolbar cvToolbar, @NonNull FragmentContainerView navhostContainerBonus,
      @NonNull ProgressBar pbTopProgress) {
    this.rootView = rootView;
    this.cvToolbar = cvToolbar;
    this.navhostContainerBonus = navhostContainerBonus;
    this.pbTopProgress = pbTopProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but always false lets the inflater build layout params suited to parent and
    // still return the layout's own root rather than parent. Attaching is then done by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bonus_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusFlowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, if cv_toolbar
    // is found but navhost_container_bonus is not, pb_top_progress is never searched for and the
    // message names navhost_container_bonus.
    missingId: {
      id = R.id.cv_toolbar;
      CustomToolbar cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.navhost_container_bonus;
      FragmentContainerView navhostContainerBonus = ViewBindings.findChildViewById(rootView, id);
      if (navhostContainerBonus == null) {
        break missingId;
      }

      id = R.id.pb_top_progress;
      ProgressBar pbTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTopProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise this throws
      // ClassCastException.
      return new ActivityBonusFlowBinding((RelativeLayout) rootView, cvToolbar,
          navhostContainerBonus, pbTopProgress);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
