/*
 * Holds typed references to the views of the fragment_manage_saima layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate overloads or
 * pass an existing view tree to bind. Both paths end in bind, which resolves each required child
 * by id and hands them all to the private constructor. The instance keeps no state beyond these
 * final references, which are set once. bind throws a NullPointerException naming the resource as
 * soon as a required child cannot be found.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.AdditionalTextCellView;
import com.fendatro.chili2.view.cells.BaseCellView;
import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;

import kg.nurtelecom.saima_account.R;
import kg.nurtelecom.saima_account.ui.custom.InternetRemainingView;
import kg.ram.banners.ImageCarousel;

import view.divider.DividerView;
import view.divider.TitledDivider;
import view.item.LogoTitleSubtitleView;

public final class FragmentManageSaimaBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind stores the same object here and in
   * nsvRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageCarousel bannerSlider;

  @NonNull
  public final AdditionalTextCellView btnAccountControl;

  @NonNull
  public final BaseCellView btnAlreadyAbon;

  @NonNull
  public final BaseCellView btnPassRequest;

  @NonNull
  public final AdditionalTextCellView btnServices;

  @NonNull
  public final AdditionalTextCellView btnTariffs;

  @NonNull
  public final ShadowLayout cvBalanceContainer;

  @NonNull
  public final ShadowLayout cvBannerSlider;

  @NonNull
  public final ShadowLayout cvNoTariff;

  @NonNull
  public final ShadowLayout cvOtvContainer;

  @NonNull
  public final ShadowLayout cvTariffContainer;

  @NonNull
  public final DividerView dvOtvDivider;

  @NonNull
  public final InternetRemainingView internetRemaining;

  @NonNull
  public final ImageView ivRefill;

  @NonNull
  public final ShadowLayout llAccountControl;

  @NonNull
  public final LogoTitleSubtitleView ltsvTariffDetails;

  /**
   * Not looked up by id: this is the root itself, cast from the view given to bind, so it always
   * refers to the same object as rootView.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final LogoTitleSubtitleView otvDetails;

  @NonNull
  public final RecyclerView rvTariffIcons;

  @NonNull
  public final TitledDivider tariffLabel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvLogin;

  /**
   * Typed as a RecyclerView even though its prefix matches the TextView fields above, so it cannot
   * be used as a text view.
   */
  @NonNull
  public final RecyclerView tvOtvDetails;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null; the constructor itself assigns without checking.
   */
  private FragmentManageSaimaBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageCarousel bannerSlider, @NonNull AdditionalTextCellView btnAccountControl,
      @NonNull BaseCellView btnAlreadyAbon, @NonNull BaseCellView btnPassRequest,
      @NonNull AdditionalTextCellView btnServices, @NonNull AdditionalTextCellView btnTariffs,
      @NonNull ShadowLayout cvBalanceContainer, @NonNull ShadowLayout cvBannerSlider,
      @NonNull ShadowLayout cvNoTariff, @NonNull ShadowLayout cvOtvContainer,
      @NonNull ShadowLayout cvTariffContainer, @NonNull DividerView dvOtvDivider,
      @NonNull InternetRemainingView internetRemaining, @NonNull ImageView ivRefill,
      @NonNull ShadowLayout llAccountControl, @NonNull LogoTitleSubtitleView ltsvTariffDetails,
      @NonNull NestedScrollView nsvRoot, @NonNull LogoTitleSubtitleView otvDetails,
      @NonNull RecyclerView rvTariffIcons, @NonNull TitledDivider tariffLabel,
      @NonNull TextView tvBalance, @NonNull TextView tvFullName, @NonNull TextView tvLogin,
      @NonNull RecyclerView tvOtvDetails) {
    this.rootView = rootView;
    this.bannerSlider = bannerSlider;
    this.btnAccountControl = btnAccountControl;
    this.btnAlreadyAbon = btnAlreadyAbon;
    this.btnPassRequest = btnPassRequest;
    this.btnServices = btnServices;
    this.btnTariffs = btnTariffs;
    this.cvBalanceContainer = cvBalanceContainer;
    this.cvBannerSlider = cvBannerSlider;
    this.cvNoTariff = cvNoTariff;
    this.cvOtvContainer = cvOtvContainer;
    this.cvTariffContainer = cvTariffContainer;
    this.dvOtvDivider = dvOtvDivider;
    this.internetRemaining = internetRemaining;
    this.ivRefill = ivRefill;
    this.llAccountControl = llAccountControl;
    this.ltsvTariffDetails = ltsvTariffDetails;
    this.nsvRoot = nsvRoot;
    this.otvDetails = otvDetails;
    this.rvTariffIcons = rvTariffIcons;
    this.tariffLabel = tariffLabel;
    this.tvBalance = tvBalance;
    this.tvFullName = tvFullName;
    this.tvLogin = tvLogin;
    this.tvOtvDetails = tvOtvDetails;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to NestedScrollView, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params from the root's layout attributes,
   * and the caller receives a detached view.
   */
  @NonNull
  public static FragmentManageSaimaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageSaimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is left to the explicit addView below, because inflate with attaching on returns the parent,
    // and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.fragment_manage_saima, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; with false, parent
    // may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, the inflated view is already in the parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as its root is a NestedScrollView and it
   * contains every id checked below.
   */
  @NonNull
  public static FragmentManageSaimaBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives every failure a single exit: each null result breaks to the error
    // path, and only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.banner_slider;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type at this assignment, so a view with this id but another class throws
      // ClassCastException instead of taking the missing-id path.
      ImageCarousel bannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider == null) {
        break missingId;
      }

      id = R.id.btn_account_control;
      AdditionalTextCellView btnAccountControl = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountControl == null) {
        break missingId;
      }

      id = R.id.btn_already_abon;
      BaseCellView btnAlreadyAbon = ViewBindings.findChildViewById(rootView, id);
      if (btnAlreadyAbon == null) {
        break missingId;
      }

      id = R.id.btn_pass_request;
      BaseCellView btnPassRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnPassRequest == null) {
        break missingId;
      }

      id = R.id.btn_services;
      AdditionalTextCellView btnServices = ViewBindings.findChildViewById(rootView, id);
      if (btnServices == null) {
        break missingId;
      }

      id = R.id.btn_tariffs;
      AdditionalTextCellView btnTariffs = ViewBindings.findChildViewById(rootView, id);
      if (btnTariffs == null) {
        break missingId;
      }

      id = R.id.cv_balance_container;
      ShadowLayout cvBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvBalanceContainer == null) {
        break missingId;
      }

      id = R.id.cv_banner_slider;
      ShadowLayout cvBannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (cvBannerSlider == null) {
        break missingId;
      }

      id = R.id.cv_no_tariff;
      ShadowLayout cvNoTariff = ViewBindings.findChildViewById(rootView, id);
      if (cvNoTariff == null) {
        break missingId;
      }

      id = R.id.cv_otv_container;
      ShadowLayout cvOtvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvOtvContainer == null) {
        break missingId;
      }

      id = R.id.cv_tariff_container;
      ShadowLayout cvTariffContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvTariffContainer == null) {
        break missingId;
      }

      id = R.id.dv_otv_divider;
      DividerView dvOtvDivider = ViewBindings.findChildViewById(rootView, id);
      if (dvOtvDivider == null) {
        break missingId;
      }

      id = R.id.internet_remaining;
      InternetRemainingView internetRemaining = ViewBindings.findChildViewById(rootView, id);
      if (internetRemaining == null) {
        break missingId;
      }

      id = R.id.iv_refill;
      ImageView ivRefill = ViewBindings.findChildViewById(rootView, id);
      if (ivRefill == null) {
        break missingId;
      }

      id = R.id.ll_account_control;
      ShadowLayout llAccountControl = ViewBindings.findChildViewById(rootView, id);
      if (llAccountControl == null) {
        break missingId;
      }

      id = R.id.ltsv_tariff_details;
      LogoTitleSubtitleView ltsvTariffDetails = ViewBindings.findChildViewById(rootView, id);
      if (ltsvTariffDetails == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because child lookups never match the root. A
      // root that is not a NestedScrollView fails here with ClassCastException, after the earlier
      // children were already found.
      NestedScrollView nsvRoot = (NestedScrollView) rootView;

      id = R.id.otv_details;
      LogoTitleSubtitleView otvDetails = ViewBindings.findChildViewById(rootView, id);
      if (otvDetails == null) {
        break missingId;
      }

      id = R.id.rv_tariff_icons;
      RecyclerView rvTariffIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvTariffIcons == null) {
        break missingId;
      }

      id = R.id.tariff_label;
      TitledDivider tariffLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffLabel == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent, the first in this sequence
      // is reported: if both tv_balance and tv_login are missing, the message names tv_balance.
      id = R.id.tv_otv_details;
      RecyclerView tvOtvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOtvDetails == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as nsvRoot.
      return new FragmentManageSaimaBinding((NestedScrollView) rootView, bannerSlider,
          btnAccountControl, btnAlreadyAbon, btnPassRequest, btnServices, btnTariffs,
          cvBalanceContainer, cvBannerSlider, cvNoTariff, cvOtvContainer, cvTariffContainer,
          dvOtvDivider, internetRemaining, ivRefill, llAccountControl, ltsvTariffDetails,
          nsvRoot, otvDetails, rvTariffIcons, tariffLabel, tvBalance, tvFullName, tvLogin,
          tvOtvDetails);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/tv_login rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type true for every normal
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
