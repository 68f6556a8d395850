/*
 * Binds the fragment_cards_promo_navigator layout: an action button, a TabLayout, a toolbar and a
 * ViewPager2 under a ConstraintLayout root. inflate creates the view tree unattached, adds it to
 * the parent only when asked, and passes the root to bind. bind confirms the four children in
 * order before it builds the binding. The class only finds and stores these views; linking the
 * tabs to the pager is not done here.
 */
package kg.nurtelecom.card_issuance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;
import com.google.android.material.tabs.TabLayout;

import kg.nurtelecom.card_issuance.R;

public final class FragmentCardsPromoNavigatorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnAction;

  public final TabLayout tabLayout;

  public final ChiliToolbar toolbar;

  public final ViewPager2 viewPager2;

  private FragmentCardsPromoNavigatorBinding(ConstraintLayout rootView,
      Button btnAction, TabLayout tabLayout, ChiliToolbar toolbar,
      ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCardsPromoNavigatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCardsPromoNavigatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_cards_promo_navigator, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCardsPromoNavigatorBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_action;
      // Each result is assigned to the field's declared type, so a view with this ID but another
      // class throws ClassCastException instead of reaching the missing-view message.
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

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

      // The pager is checked last, so its absence is reported only when the button, tabs and
      // toolbar were all found.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCardsPromoNavigatorBinding((ConstraintLayout) rootView, btnAction,
          tabLayout, toolbar, viewPager2);
    }
    // id holds the ID whose lookup failed, and getResourceName turns it into the full
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
