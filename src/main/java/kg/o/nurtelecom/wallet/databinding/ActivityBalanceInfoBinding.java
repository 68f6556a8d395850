/*
 * Binds the activity_balance_info layout to typed fields: a custom toolbar, a fragment container
 * and a top progress bar, all under a RelativeLayout root. Both inflate overloads lead to bind.
 * bind looks up each view by id below the root and calls the private constructor only when all
 * three are found. After that, callers read the final public fields or getRoot, and the object
 * keeps no other state.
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

public final class ActivityBalanceInfoBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the given root to RelativeLayout, so a
   * root of any other type fails with ClassCastException before the object exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomToolbar cvToolbar;

  @NonNull
  public final FragmentContainerView navhostContainerBalance;

  @NonNull
  public final ProgressBar pbTopProgress;

  private ActivityBalanceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomToolbar cvToolbar, @NonNull FragmentContainerView navhostContainerBalance,
      @NonNull ProgressBar pbTopProgress) {
    this.rootView = rootView;
    this.cvToolbar = cvToolbar;
    this.navhostContainerBalance = navhostContainerBalance;
    this.pbTopProgress = pbTopProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching is
    // done by hand on the next lines, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_balance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id first, so after a break id holds the lookup that failed. For example, if
    // cv_toolbar is found but navhost_container_balance is not, id equals
    // R.id.navhost_container_balance when control leaves the block.
    missingId: {
      id = R.id.cv_toolbar;
      CustomToolbar cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.navhost_container_balance;
      FragmentContainerView navhostContainerBalance = ViewBindings.findChildViewById(rootView, id);
      if (navhostContainerBalance == null) {
        break missingId;
      }

      id = R.id.pb_top_progress;
      ProgressBar pbTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTopProgress == null) {
        break missingId;
      }

      return new ActivityBalanceInfoBinding((RelativeLayout) rootView, cvToolbar,
          navhostContainerBalance, pbTopProgress);
    }
    // Converts the failed integer id into its package:type/name resource name, so the exception
    // message names the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
