/*
 * Binds the activity_payment_navigated layout: a toolbar, a fragment container and a top progress
 * bar, with the root RelativeLayout also exposed as rlRoot. The inflate overloads inflate
 * unattached, optionally add the root to the parent, then call bind. bind looks up the three
 * children in order. The first missing one leaves the labeled block and is reported as a
 * NullPointerException naming its id; otherwise the binding is built.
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

public final class ActivityPaymentNavigatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomToolbar cvToolbar;

  @NonNull
  public final FragmentContainerView navhostContainerPayment;

  @NonNull
  public final ProgressBar pbTopProgress;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private ActivityPaymentNavigatedBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomToolbar cvToolbar,
      @NonNull FragmentContainerView navhostContainerPayment, @NonNull ProgressBar pbTopProgress,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.cvToolbar = cvToolbar;
    this.navhostContainerPayment = navhostContainerPayment;
    this.pbTopProgress = pbTopProgress;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentNavigatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentNavigatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_payment_navigated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentNavigatedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out here with id set to the view that was not found.
    missingId: {
      id = R.id.cv_toolbar;
      CustomToolbar cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.navhost_container_payment;
      FragmentContainerView navhostContainerPayment = ViewBindings.findChildViewById(rootView, id);
      if (navhostContainerPayment == null) {
        break missingId;
      }

      id = R.id.pb_top_progress;
      ProgressBar pbTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTopProgress == null) {
        break missingId;
      }

      // The root doubles as rlRoot without a lookup; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new ActivityPaymentNavigatedBinding((RelativeLayout) rootView, cvToolbar,
          navhostContainerPayment, pbTopProgress, rlRoot);
    }
    // For example, if cv_toolbar is found but navhost_container_payment is not, id is
    // R.id.navhost_container_payment and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
