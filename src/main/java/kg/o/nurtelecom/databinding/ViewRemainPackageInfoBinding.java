/*
 * Holds typed references to the views of R.layout.view_remain_package_info, whose root is a
 * ConstraintLayout. Its children include plain views and five included sub-layouts, and each
 * sub-layout is wrapped in its own binding. inflate builds the tree and calls bind, which looks
 * children up in a fixed order and binds each sub-layout as soon as its container is found. The
 * holder is built only after every lookup succeeds, and the first absent id ends bind with a
 * NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class ViewRemainPackageInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; bind gets it by casting the root view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * A nested binding rather than a plain view, giving access to the views inside the included
   * layout through its own fields.
   */
  @NonNull
  public final MediumSemiarcProgressbarBinding internetStats;

  @NonNull
  public final ImageView ivReplenishBtn;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final SmallGreenProgressbarBinding m2mCallStats;

  @NonNull
  public final SmallBlueProgressbarBinding m2mInternetStats;

  @NonNull
  public final SmallVioletProgressbarBinding m2mSmsStats;

  @NonNull
  public final MediumGreenProgressbarBinding outCallStats;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceInfo;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvTariffName;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private ViewRemainPackageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull MediumSemiarcProgressbarBinding internetStats,
      @NonNull ImageView ivReplenishBtn, @NonNull LinearLayout llBalance,
      @NonNull SmallGreenProgressbarBinding m2mCallStats,
      @NonNull SmallBlueProgressbarBinding m2mInternetStats,
      @NonNull SmallVioletProgressbarBinding m2mSmsStats,
      @NonNull MediumGreenProgressbarBinding outCallStats, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceInfo, @NonNull TextView tvExpireDate,
      @NonNull TextView tvTariffName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.internetStats = internetStats;
    this.ivReplenishBtn = ivReplenishBtn;
    this.llBalance = llBalance;
    this.m2mCallStats = m2mCallStats;
    this.m2mInternetStats = m2mInternetStats;
    this.m2mSmsStats = m2mSmsStats;
    this.outCallStats = outCallStats;
    this.tvBalance = tvBalance;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvExpireDate = tvExpireDate;
    this.tvTariffName = tvTariffName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRemainPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRemainPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root layout params from parent
    // without adding it; attaching happens explicitly below. A null parent works only with
    // attachToParent false, because addView is called on parent otherwise.
    View root = inflater.inflate(R.layout.view_remain_package_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the same root is wrapped either way.
    return bind(root);
  }

  @NonNull
  public static ViewRemainPackageInfoBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each lookup sets id before it searches, and a null result breaks out with id still naming
    // that view. For example, if guideline and internet_stats are found but iv_replenish_btn is
    // absent, the message names iv_replenish_btn and no later id is searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.internet_stats;
      // An included layout is first located as a plain View by its include id, and only then bound
      // to its own binding type.
      View internetStats = ViewBindings.findChildViewById(rootView, id);
      if (internetStats == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining lookups, so anything it throws surfaces
      // ahead of the checks for the ids further down.
      MediumSemiarcProgressbarBinding binding_internetStats = MediumSemiarcProgressbarBinding.bind(internetStats);

      id = R.id.iv_replenish_btn;
      ImageView ivReplenishBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivReplenishBtn == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.m2m_call_stats;
      View m2mCallStats = ViewBindings.findChildViewById(rootView, id);
      if (m2mCallStats == null) {
        break missingId;
      }
      SmallGreenProgressbarBinding binding_m2mCallStats = SmallGreenProgressbarBinding.bind(m2mCallStats);

      id = R.id.m2m_internet_stats;
      View m2mInternetStats = ViewBindings.findChildViewById(rootView, id);
      if (m2mInternetStats == null) {
        break missingId;
      }
      SmallBlueProgressbarBinding binding_m2mInternetStats = SmallBlueProgressbarBinding.bind(m2mInternetStats);

      id = R.id.m2m_sms_stats;
      View m2mSmsStats = ViewBindings.findChildViewById(rootView, id);
      if (m2mSmsStats == null) {
        break missingId;
      }
      SmallVioletProgressbarBinding binding_m2mSmsStats = SmallVioletProgressbarBinding.bind(m2mSmsStats);

      id = R.id.out_call_stats;
      View outCallStats = ViewBindings.findChildViewById(rootView, id);
      if (outCallStats == null) {
        break missingId;
      }
      MediumGreenProgressbarBinding binding_outCallStats = MediumGreenProgressbarBinding.bind(outCallStats);

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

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

      id = R.id.tv_tariff_name;
      TextView tvTariffName = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup succeeds, so a root of another
      // type fails here with a ClassCastException, not a missing-view error.
      return new ViewRemainPackageInfoBinding((ConstraintLayout) rootView, guideline,
          binding_internetStats, ivReplenishBtn, llBalance, binding_m2mCallStats,
          binding_m2mInternetStats, binding_m2mSmsStats, binding_outCallStats, tvBalance,
          tvBalanceInfo, tvExpireDate, tvTariffName);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind itself, so a layout that lacks a view fails at binding time rather than at
    // a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
