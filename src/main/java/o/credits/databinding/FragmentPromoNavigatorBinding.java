/*
 * Gives typed access to the five required children of the fragment_promo_navigator layout: an
 * action button, a TabLayout, a ChiliToolbar, a service-info text and a ViewPager2. Either inflate
 * overload produces the view tree and calls bind. bind looks up each child by id under the root
 * and stops at the first absent one with a NullPointerException naming it. Otherwise it returns a
 * holder whose fields never change.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;
import com.google.android.material.tabs.TabLayout;

import o.credits.R;

public final class FragmentPromoNavigatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ChiliToolbar toolbar;

  @NonNull
  public final TextView tvServiceInfo;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private FragmentPromoNavigatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull TabLayout tabLayout, @NonNull ChiliToolbar toolbar,
      @NonNull TextView tvServiceInfo, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvServiceInfo = tvServiceInfo;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_promo_navigator, parent, false);
    // Requires a non-null parent when true; a null one makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoNavigatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Each lookup stores its id before the check, so a break leaves id on the view that was not
      // found.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ChiliToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_service_info;
      TextView tvServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceInfo == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor call below means all five were found.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPromoNavigatorBinding((ConstraintLayout) rootView, btnAction, tabLayout,
          toolbar, tvServiceInfo, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
