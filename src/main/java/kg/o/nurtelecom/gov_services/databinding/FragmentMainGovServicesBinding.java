/*
 * Builds a typed holder for a layout with a toolbar and a RecyclerView, by inflating that layout
 * or by binding an existing view tree. Every inflate path goes through bind. bind checks that each
 * required child exists before any instance is made, so callers may use the public fields without
 * null checks. A missing child ends in a NullPointerException whose message carries that child's
 * resource name.
 */
package kg.o.nurtelecom.gov_services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.o.nurtelecom.gov_services.R;

public final class FragmentMainGovServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChiliToolbar ctToolbar;

  @NonNull
  public final RecyclerView rvServices;

  private FragmentMainGovServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChiliToolbar ctToolbar, @NonNull RecyclerView rvServices) {
    this.rootView = rootView;
    this.ctToolbar = ctToolbar;
    this.rvServices = rvServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainGovServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but without attaching applies the parent's layout parameters to the
   * root; addView then attaches only when asked.
   */
  @NonNull
  public static FragmentMainGovServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_gov_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ct_toolbar is looked up before rv_services, so if both are missing, only ct_toolbar is
   * reported. getResourceName turns the stored id into a readable name for the message. A root
   * that is not a ConstraintLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static FragmentMainGovServicesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      return new FragmentMainGovServicesBinding((ConstraintLayout) rootView, ctToolbar, rvServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
