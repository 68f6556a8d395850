/*
 * View binding for the fines list layout, whose root is a LinearLayout: inflate() builds the tree
 * from activity_fines_list and passes the root to bind(), which finds nine children by id, among
 * them a toolbar, a tab layout, a switch, a list and three title-description views. bind() either
 * returns a binding holding them in public final fields or throws NullPointerException with the
 * resource name of the first view it could not find. The constructor is private, so all instances
 * come from bind() or inflate().
 */
package kg.o.nurtelecom.fines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.fines.R;

import view.divider.TitledDivider;
import view.item.TitleDescriptionView;

public final class ActivityFinesListBinding implements ViewBinding {
  /**
   * Unlike the other fine bindings, this root is a LinearLayout, so getRoot() returns that type.
   */
  private final LinearLayout rootView;

  public final CustomToolbar cvToolbar;

  public final RecyclerView rvFines;

  public final SwitchCompat switchManualVisibility;

  public final TabLayout tabLayout;

  public final TitledDivider tdDataTitle;

  public final TitleDescriptionView tdvCarName;

  public final TitleDescriptionView tdvInn;

  public final TitleDescriptionView tdvLicensePlate;

  public final TextView tvSwitchShowToggle;

  private ActivityFinesListBinding(LinearLayout rootView,
      CustomToolbar cvToolbar, RecyclerView rvFines,
      SwitchCompat switchManualVisibility, TabLayout tabLayout,
      TitledDivider tdDataTitle, TitleDescriptionView tdvCarName,
      TitleDescriptionView tdvInn, TitleDescriptionView tdvLicensePlate,
      TextView tvSwitchShowToggle) {
    this.rootView = rootView;
    this.cvToolbar = cvToolbar;
    this.rvFines = rvFines;
    this.switchManualVisibility = switchManualVisibility;
    this.tabLayout = tabLayout;
    this.tdDataTitle = tdDataTitle;
    this.tdvCarName = tdvCarName;
    this.tdvInn = tdvInn;
    this.tdvLicensePlate = tdvLicensePlate;
    this.tvSwitchShowToggle = tvSwitchShowToggle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFinesListBinding inflate(LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityFinesListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_fines_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFinesListBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cv_toolbar;
      // Each id is looked up only below rootView, so rootView's own id never matches; the order of
      // these lookups decides which id the error reports when several views are absent.
      CustomToolbar cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.rv_fines;
      RecyclerView rvFines = ViewBindings.findChildViewById(rootView, id);
      if (rvFines == null) {
        break missingId;
      }

      id = R.id.switch_manual_visibility;
      SwitchCompat switchManualVisibility = ViewBindings.findChildViewById(rootView, id);
      if (switchManualVisibility == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.td_data_title;
      TitledDivider tdDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tdDataTitle == null) {
        break missingId;
      }

      id = R.id.tdv_car_name;
      TitleDescriptionView tdvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tdvCarName == null) {
        break missingId;
      }

      id = R.id.tdv_inn;
      TitleDescriptionView tdvInn = ViewBindings.findChildViewById(rootView, id);
      if (tdvInn == null) {
        break missingId;
      }

      id = R.id.tdv_license_plate;
      TitleDescriptionView tdvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tdvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_switch_show_toggle;
      TextView tvSwitchShowToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchShowToggle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; another root class makes this cast throw
      // ClassCastException.
      return new ActivityFinesListBinding((LinearLayout) rootView, cvToolbar, rvFines,
          switchManualVisibility, tabLayout, tdDataTitle, tdvCarName, tdvInn, tdvLicensePlate,
          tvSwitchShowToggle);
    }
    // Resolves the numeric id to its resource name so the message shows an entry such as
    // tab_layout rather than an int; an id unknown to these Resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
