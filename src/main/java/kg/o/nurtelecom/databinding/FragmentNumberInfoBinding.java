/*
 * Binds a fragment_number_info layout whose FrameLayout root holds ten required children. bind
 * resolves them one at a time in alphabetical order of their ids and builds the binding only when
 * all ten exist. The first absent id is turned into its resource name and thrown in a
 * NullPointerException. inflate is the usual entry point: it inflates, optionally attaches, then
 * binds.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.BalanceView;
import core.custom.HeaderSeparatorView;
import core.custom.NavigatorRowView;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.ui.custom.PackageLeftoverView;

public final class FragmentNumberInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NavigatorRowView allServices;

  @NonNull
  public final BalanceView balance;

  @NonNull
  public final NavigatorRowView changeTariff;

  @NonNull
  public final ConstraintLayout clNumberBalance;

  /**
   * The field type follows the class that bind expects under R.id.cl_package_info, which is
   * PackageLeftoverView, not the ConstraintLayout that clNumberBalance uses.
   */
  @NonNull
  public final PackageLeftoverView clPackageInfo;

  @NonNull
  public final NavigatorRowView detalization;

  @NonNull
  public final NavigatorRowView restrictions;

  @NonNull
  public final HeaderSeparatorView serviceHeader;

  /**
   * Typed as plain View, so a view of any class under top_divider satisfies the lookup.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvNumber;

  private FragmentNumberInfoBinding(@NonNull FrameLayout rootView,
      @NonNull NavigatorRowView allServices, @NonNull BalanceView balance,
      @NonNull NavigatorRowView changeTariff, @NonNull ConstraintLayout clNumberBalance,
      @NonNull PackageLeftoverView clPackageInfo, @NonNull NavigatorRowView detalization,
      @NonNull NavigatorRowView restrictions, @NonNull HeaderSeparatorView serviceHeader,
      @NonNull View topDivider, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.allServices = allServices;
    this.balance = balance;
    this.changeTariff = changeTariff;
    this.clNumberBalance = clNumberBalance;
    this.clPackageInfo = clPackageInfo;
    this.detalization = detalization;
    this.restrictions = restrictions;
    this.serviceHeader = serviceHeader;
    this.topDivider = topDivider;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root even when a parent is given. The parent
    // then only supplies the layout params, and addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_number_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: in a layout lacking top_divider, the eight earlier lookups succeed and id is set to
    // R.id.top_divider before the break fires. tv_number is never searched, and the message ends
    // with the qualified name of top_divider.
    missingId: {
      id = R.id.all_services;
      NavigatorRowView allServices = ViewBindings.findChildViewById(rootView, id);
      if (allServices == null) {
        break missingId;
      }

      id = R.id.balance;
      BalanceView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.change_tariff;
      NavigatorRowView changeTariff = ViewBindings.findChildViewById(rootView, id);
      if (changeTariff == null) {
        break missingId;
      }

      id = R.id.cl_number_balance;
      ConstraintLayout clNumberBalance = ViewBindings.findChildViewById(rootView, id);
      if (clNumberBalance == null) {
        break missingId;
      }

      id = R.id.cl_package_info;
      PackageLeftoverView clPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPackageInfo == null) {
        break missingId;
      }

      id = R.id.detalization;
      NavigatorRowView detalization = ViewBindings.findChildViewById(rootView, id);
      if (detalization == null) {
        break missingId;
      }

      id = R.id.restrictions;
      NavigatorRowView restrictions = ViewBindings.findChildViewById(rootView, id);
      if (restrictions == null) {
        break missingId;
      }

      id = R.id.service_header;
      HeaderSeparatorView serviceHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceHeader == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all ten references are non-null. The FrameLayout cast ties this binding
      // to layouts whose root is that class.
      return new FragmentNumberInfoBinding((FrameLayout) rootView, allServices, balance,
          changeTariff, clNumberBalance, clPackageInfo, detalization, restrictions, serviceHeader,
          topDivider, tvNumber);
    }
    // The resource name is resolved only on failure, so the success path never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
