/*
 * Binds a services list screen whose root is a LinearLayout, holding a RecyclerView, a
 * CustomToolbar and a terms text view. The inflate overloads create the layout and pass its root
 * to bind. bind checks the three children by id in order and fails on the first missing one, so
 * the public fields are all set when construction succeeds.
 */
package kg.o.gov_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.gov_service.R;

public final class ActivityGovServicesBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the layout's root, unlike the ConstraintLayout roots of the
   * other screens.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView govServices;

  @NonNull
  public final CustomToolbar tbLayout;

  @NonNull
  public final TextView tvUseTerms;

  private ActivityGovServicesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView govServices, @NonNull CustomToolbar tbLayout,
      @NonNull TextView tvUseTerms) {
    this.rootView = rootView;
    this.govServices = govServices;
    this.tbLayout = tbLayout;
    this.tvUseTerms = tvUseTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGovServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGovServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView rather than by inflate, so the value passed to bind is
    // always the layout root.
    View root = inflater.inflate(R.layout.activity_gov_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGovServicesBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each lookup so the error below can name the view that failed.
    missingId: {
      id = R.id.gov_services;
      RecyclerView govServices = ViewBindings.findChildViewById(rootView, id);
      if (govServices == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.tv_use_terms;
      TextView tvUseTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTerms == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout and is reached after all three lookups
      // pass.
      return new ActivityGovServicesBinding((LinearLayout) rootView, govServices, tbLayout,
          tvUseTerms);
    }
    // Example: if gov_services and tb_layout resolve but tv_use_terms does not, id holds
    // R.id.tv_use_terms, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
