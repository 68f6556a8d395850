/*
 * Exposes the fragment host and top progress bar of the activity_withdrawal layout, whose root is
 * a RelativeLayout. The static inflate overloads build the view tree and delegate to bind, the
 * single place that resolves children. bind can also be called on an already inflated view, and it
 * returns a binding only when both children exist.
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

import kg.o.nurtelecom.wallet.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView navhostContainerWithdrawal;

  @NonNull
  public final ProgressBar pbTopProgress;

  private ActivityWithdrawalBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView navhostContainerWithdrawal,
      @NonNull ProgressBar pbTopProgress) {
    this.rootView = rootView;
    this.navhostContainerWithdrawal = navhostContainerWithdrawal;
    this.pbTopProgress = pbTopProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    // Only the flag is checked here, so a true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that the code after the labeled block can report the
      // exact missing ID. For example, it reports R.id.pb_top_progress when only the progress bar
      // is absent.
      id = R.id.navhost_container_withdrawal;
      FragmentContainerView navhostContainerWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (navhostContainerWithdrawal == null) {
        break missingId;
      }

      id = R.id.pb_top_progress;
      ProgressBar pbTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTopProgress == null) {
        break missingId;
      }

      return new ActivityWithdrawalBinding((RelativeLayout) rootView, navhostContainerWithdrawal,
          pbTopProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
