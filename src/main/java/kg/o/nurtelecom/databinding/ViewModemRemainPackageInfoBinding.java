/*
 * Holds typed references to the views of the view_modem_remain_package_info layout, whose root is
 * a LinearLayout. The inflate methods build the layout and pass its root to bind, which finds five
 * children by ID. Two of them are included sub-layouts: each is first found as a plain View and
 * then wrapped by the bind method of its own binding class, and the resulting binding objects, not
 * the views, are stored. The first child that cannot be found ends bind with a
 * NullPointerException naming its ID.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class ViewModemRemainPackageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the internet_stats sub-layout rather than the view itself; its inner views are
   * reached through this object.
   */
  @NonNull
  public final MediumSemiarcProgressbarBinding internetStats;

  @NonNull
  public final ImageView ivReplenishBtn;

  /**
   * Binding of the out_call_stats sub-layout, reached the same way as internetStats.
   */
  @NonNull
  public final MediumGreenProgressbarBinding outCallStats;

  @NonNull
  public final TextView tvBalanceInfo;

  @NonNull
  public final TextView tvExpireDate;

  private ViewModemRemainPackageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MediumSemiarcProgressbarBinding internetStats, @NonNull ImageView ivReplenishBtn,
      @NonNull MediumGreenProgressbarBinding outCallStats, @NonNull TextView tvBalanceInfo,
      @NonNull TextView tvExpireDate) {
    this.rootView = rootView;
    this.internetStats = internetStats;
    this.ivReplenishBtn = ivReplenishBtn;
    this.outCallStats = outCallStats;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvExpireDate = tvExpireDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModemRemainPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModemRemainPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching, when asked for, needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_modem_remain_package_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModemRemainPackageInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.internet_stats;
      // Looked up as a plain View first, so a missing sub-layout is reported by its own ID before
      // its binding is built.
      View internetStats = ViewBindings.findChildViewById(rootView, id);
      if (internetStats == null) {
        break missingId;
      }
      // The found view becomes the root passed to MediumSemiarcProgressbarBinding.bind, and the
      // returned binding is kept in place of the raw view.
      MediumSemiarcProgressbarBinding binding_internetStats = MediumSemiarcProgressbarBinding.bind(
          internetStats);

      id = R.id.iv_replenish_btn;
      ImageView ivReplenishBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivReplenishBtn == null) {
        break missingId;
      }
      id = R.id.out_call_stats;
      View outCallStats = ViewBindings.findChildViewById(rootView, id);
      if (outCallStats == null) {
        break missingId;
      }
      // Same wrapping as for internetStats, using MediumGreenProgressbarBinding.
      MediumGreenProgressbarBinding binding_outCallStats = MediumGreenProgressbarBinding.bind(
          outCallStats);

      id = R.id.tv_balance_info;
      TextView tvBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceInfo == null) {
        break missingId;
      }
      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }
      // The root must be a LinearLayout; another type raises ClassCastException.
      return new ViewModemRemainPackageInfoBinding((LinearLayout) rootView, binding_internetStats,
          ivReplenishBtn, binding_outCallStats, tvBalanceInfo, tvExpireDate);
    }
    // Resolves the last tried ID to its resource name, e.g. kg.o.nurtelecom:id/out_call_stats when
    // that sub-layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
