/*
 * Wraps the activity_unpaid_invoices layout, exposing its root frame, a fragment host and a top
 * progress bar as fields. Inflation always goes through bind. bind checks the two child IDs in
 * order and throws a NullPointerException naming the first one not found.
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

public final class ActivityUnpaidInvoicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FragmentContainerView navhostContainerInvoices;

  @NonNull
  public final ProgressBar pbTopProgress;

  private ActivityUnpaidInvoicesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container,
      @NonNull FragmentContainerView navhostContainerInvoices,
      @NonNull ProgressBar pbTopProgress) {
    this.rootView = rootView;
    this.container = container;
    this.navhostContainerInvoices = navhostContainerInvoices;
    this.pbTopProgress = pbTopProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnpaidInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnpaidInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unpaid_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnpaidInvoicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than with the missing-view message.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.navhost_container_invoices;
      FragmentContainerView navhostContainerInvoices = ViewBindings.findChildViewById(rootView, id);
      if (navhostContainerInvoices == null) {
        break missingId;
      }

      id = R.id.pb_top_progress;
      ProgressBar pbTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTopProgress == null) {
        break missingId;
      }

      return new ActivityUnpaidInvoicesBinding((FrameLayout) rootView, container,
          navhostContainerInvoices, pbTopProgress);
    }
    // Reached only by a break. id then holds the ID whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
