/*
 * Binds a requests screen: a ConstraintLayout root holding a RecyclerView and a CustomToolbar. The
 * inflate methods build the layout and call bind. bind resolves the list and then the toolbar by
 * id, and builds the binding only when both exist.
 */
package kg.o.gov_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.gov_service.R;

public final class ActivityGovServiceRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final CustomToolbar tbLayout;

  private ActivityGovServiceRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRequests, @NonNull CustomToolbar tbLayout) {
    this.rootView = rootView;
    this.rvRequests = rvRequests;
    this.tbLayout = tbLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGovServiceRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGovServiceRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by addView keeps bind working on the layout root; attachToParent
    // as true requires a parent.
    View root = inflater.inflate(R.layout.activity_gov_service_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGovServiceRequestsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The first absent view, list before toolbar, decides which id the error reports.
    missingId: {
      id = R.id.rv_requests;
      RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvRequests == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      // Both children are known to be non-null here; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityGovServiceRequestsBinding((ConstraintLayout) rootView, rvRequests,
          tbLayout);
    }
    // Example: with rv_requests present and tb_layout absent, id is R.id.tb_layout, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
