/*
 * Gives typed access to the views of the fragment_account layout. inflate builds the tree and
 * passes its root to bind, which looks up thirty-one children by R.id in field-name order and
 * casts each to its declared type. Only when every lookup succeeds does bind hand them, with the
 * root, to the private constructor; the first ID not found stops the search and is named in a
 * NullPointerException. flAccount is never looked up: it is the root itself, the same FrameLayout
 * that getRoot() returns.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.card.BalanceCardView;
import com.fendatro.chili2.view.cells.AdditionalTextCellView;
import com.fendatro.chili2.view.cells.BaseCellView;
import com.fendatro.chili2.view.common.ChiliSwipeToRefreshView;
import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.custom.CompositeLeftOverView;
import kg.o.nurtelecom.custom.CustomLockableScrollView;
import kg.o.nurtelecom.custom.CustomSliderView;
import kg.o.nurtelecom.ui.custom.YandexCompositeView;
import kg.ram.banners.ImageCarousel;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Private and reached through getRoot(); bind stores the same object here and in flAccount.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * balanceView and bonusView share the BalanceCardView type but come from balance_view and
   * bonus_view, so using one in place of the other still compiles.
   */
  @NonNull
  public final BalanceCardView balanceView;

  /**
   * Looked up separately from balanceView; bind checks only that a ShadowLayout with this ID
   * exists somewhere below the root, not what it contains.
   */
  @NonNull
  public final ShadowLayout balanceViewContainer;

  /**
   * bind casts the found view to ImageCarousel, so the layout element under banner_slider must be
   * that class or a subclass.
   */
  @NonNull
  public final ImageCarousel bannerSlider;

  @NonNull
  public final CustomSliderView bonusSliderView;

  @NonNull
  public final BalanceCardView bonusView;

  @NonNull
  public final ShadowLayout bonusViewContainer;

  /**
   * Found by R.id.container below the root, so it is a different view from flAccount even though
   * both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShadowLayout cvContainer;

  /**
   * cvYandex and yandexPlus are separate lookups with different types, ShadowLayout and
   * YandexCompositeView.
   */
  @NonNull
  public final ShadowLayout cvYandex;

  @NonNull
  public final BaseCellView detalizatation;

  /**
   * Not found by ID: bind assigns the root view itself, because ViewBindings.findChildViewById
   * only searches below the root and would not match it.
   */
  @NonNull
  public final FrameLayout flAccount;

  @NonNull
  public final LinearLayout layoutLastItems;

  @NonNull
  public final ShadowLayout layoutMiddleInfo;

  @NonNull
  public final LinearLayout layoutMiddleItems;

  @NonNull
  public final ShadowLayout layoutSubscriberInfo;

  /**
   * lotteryView and nrvDebt are both AdditionalTextCellView, and the six BaseCellView fields
   * likewise differ only by ID, so the compiler cannot catch a swap among them.
   */
  @NonNull
  public final AdditionalTextCellView lotteryView;

  @NonNull
  public final ShadowLayout lotteryViewContainer;

  @NonNull
  public final AdditionalTextCellView nrvDebt;

  @NonNull
  public final ShadowLayout nrvDebtContainer;

  @NonNull
  public final BaseCellView nrvSaima;

  @NonNull
  public final ShadowLayout nrvSaimaContainer;

  @NonNull
  public final BaseCellView postpaidGroups;

  @NonNull
  public final ConstraintLayout rlBalance;

  /**
   * Its ID, scrollView, is the only camel-case one here; the field name copies it, so bind reads
   * R.id.scrollView.
   */
  @NonNull
  public final CustomLockableScrollView scrollView;

  @NonNull
  public final BaseCellView services;

  @NonNull
  public final BaseCellView subNumbers;

  /**
   * swipeRefresh and scrollView are looked up independently; bind does not require either to
   * contain the other.
   */
  @NonNull
  public final ChiliSwipeToRefreshView swipeRefresh;

  @NonNull
  public final BaseCellView tariffs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found anywhere below the root, not only inside toolbar; bind checks no parent-child link
   * between the two.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CompositeLeftOverView viewLeftovers;

  /**
   * Last in lookup order, so yandex_plus is checked only after every other ID has been found.
   */
  @NonNull
  public final YandexCompositeView yandexPlus;

  /**
   * Private, so instances come only from bind once every view is found; arguments follow the field
   * order, and rootView and flAccount get the same object.
   */
  private FragmentAccountBinding(@NonNull FrameLayout rootView,
      @NonNull BalanceCardView balanceView, @NonNull ShadowLayout balanceViewContainer,
      @NonNull ImageCarousel bannerSlider, @NonNull CustomSliderView bonusSliderView,
      @NonNull BalanceCardView bonusView, @NonNull ShadowLayout bonusViewContainer,
      @NonNull FrameLayout container, @NonNull ShadowLayout cvContainer,
      @NonNull ShadowLayout cvYandex, @NonNull BaseCellView detalizatation,
      @NonNull FrameLayout flAccount, @NonNull LinearLayout layoutLastItems,
      @NonNull ShadowLayout layoutMiddleInfo, @NonNull LinearLayout layoutMiddleItems,
      @NonNull ShadowLayout layoutSubscriberInfo, @NonNull AdditionalTextCellView lotteryView,
      @NonNull ShadowLayout lotteryViewContainer, @NonNull AdditionalTextCellView nrvDebt,
      @NonNull ShadowLayout nrvDebtContainer, @NonNull BaseCellView nrvSaima,
      @NonNull ShadowLayout nrvSaimaContainer, @NonNull BaseCellView postpaidGroups,
      @NonNull ConstraintLayout rlBalance, @NonNull CustomLockableScrollView scrollView,
      @NonNull BaseCellView services, @NonNull BaseCellView subNumbers,
      @NonNull ChiliSwipeToRefreshView swipeRefresh, @NonNull BaseCellView tariffs,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull CompositeLeftOverView viewLeftovers, @NonNull YandexCompositeView yandexPlus) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.balanceViewContainer = balanceViewContainer;
    this.bannerSlider = bannerSlider;
    this.bonusSliderView = bonusSliderView;
    this.bonusView = bonusView;
    this.bonusViewContainer = bonusViewContainer;
    this.container = container;
    this.cvContainer = cvContainer;
    this.cvYandex = cvYandex;
    this.detalizatation = detalizatation;
    this.flAccount = flAccount;
    this.layoutLastItems = layoutLastItems;
    this.layoutMiddleInfo = layoutMiddleInfo;
    this.layoutMiddleItems = layoutMiddleItems;
    this.layoutSubscriberInfo = layoutSubscriberInfo;
    this.lotteryView = lotteryView;
    this.lotteryViewContainer = lotteryViewContainer;
    this.nrvDebt = nrvDebt;
    this.nrvDebtContainer = nrvDebtContainer;
    this.nrvSaima = nrvSaima;
    this.nrvSaimaContainer = nrvSaimaContainer;
    this.postpaidGroups = postpaidGroups;
    this.rlBalance = rlBalance;
    this.scrollView = scrollView;
    this.services = services;
    this.subNumbers = subNumbers;
    this.swipeRefresh = swipeRefresh;
    this.tariffs = tariffs;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewLeftovers = viewLeftovers;
    this.yandexPlus = yandexPlus;
  }

  /**
   * Returns the FrameLayout passed to the constructor, which is the view that inflate attached or
   * that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root, while false leaves
    // attaching to the flag below.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field-name order and stop at the first failure, so if both cv_yandex and
   * tariffs are missing, only cv_yandex is reported.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.balance_view;
      // findChildViewById returns null when no view below rootView has the ID; a view found with
      // another class fails this cast with ClassCastException instead of reaching the null check.
      BalanceCardView balanceView = (BalanceCardView) ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.balance_view_container;
      ShadowLayout balanceViewContainer = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (balanceViewContainer == null) {
        break missingId;
      }

      id = R.id.banner_slider;
      ImageCarousel bannerSlider = (ImageCarousel) ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider == null) {
        break missingId;
      }

      id = R.id.bonus_slider_view;
      CustomSliderView bonusSliderView = (CustomSliderView) ViewBindings.findChildViewById(rootView, id);
      if (bonusSliderView == null) {
        break missingId;
      }

      id = R.id.bonus_view;
      BalanceCardView bonusView = (BalanceCardView) ViewBindings.findChildViewById(rootView, id);
      if (bonusView == null) {
        break missingId;
      }

      id = R.id.bonus_view_container;
      ShadowLayout bonusViewContainer = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (bonusViewContainer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cv_container;
      ShadowLayout cvContainer = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.cv_yandex;
      ShadowLayout cvYandex = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvYandex == null) {
        break missingId;
      }

      id = R.id.detalizatation;
      BaseCellView detalizatation = (BaseCellView) ViewBindings.findChildViewById(rootView, id);
      if (detalizatation == null) {
        break missingId;
      }

      // No check needed, since the root cannot be missing. id still holds R.id.detalizatation
      // here, but the next step overwrites it before any break can use it.
      FrameLayout flAccount = (FrameLayout) rootView;

      id = R.id.layout_last_items;
      LinearLayout layoutLastItems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLastItems == null) {
        break missingId;
      }

      id = R.id.layout_middle_info;
      ShadowLayout layoutMiddleInfo = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddleInfo == null) {
        break missingId;
      }

      id = R.id.layout_middle_items;
      LinearLayout layoutMiddleItems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddleItems == null) {
        break missingId;
      }

      id = R.id.layout_subscriber_info;
      ShadowLayout layoutSubscriberInfo = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscriberInfo == null) {
        break missingId;
      }

      id = R.id.lottery_view;
      AdditionalTextCellView lotteryView = (AdditionalTextCellView) ViewBindings.findChildViewById(rootView, id);
      if (lotteryView == null) {
        break missingId;
      }

      id = R.id.lottery_view_container;
      ShadowLayout lotteryViewContainer = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (lotteryViewContainer == null) {
        break missingId;
      }

      id = R.id.nrv_debt;
      AdditionalTextCellView nrvDebt = (AdditionalTextCellView) ViewBindings.findChildViewById(rootView, id);
      if (nrvDebt == null) {
        break missingId;
      }

      id = R.id.nrv_debt_container;
      ShadowLayout nrvDebtContainer = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (nrvDebtContainer == null) {
        break missingId;
      }

      id = R.id.nrv_saima;
      BaseCellView nrvSaima = (BaseCellView) ViewBindings.findChildViewById(rootView, id);
      if (nrvSaima == null) {
        break missingId;
      }

      id = R.id.nrv_saima_container;
      ShadowLayout nrvSaimaContainer = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (nrvSaimaContainer == null) {
        break missingId;
      }

      id = R.id.postpaid_groups;
      BaseCellView postpaidGroups = (BaseCellView) ViewBindings.findChildViewById(rootView, id);
      if (postpaidGroups == null) {
        break missingId;
      }

      id = R.id.rl_balance;
      ConstraintLayout rlBalance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomLockableScrollView scrollView = (CustomLockableScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.services;
      BaseCellView services = (BaseCellView) ViewBindings.findChildViewById(rootView, id);
      if (services == null) {
        break missingId;
      }

      id = R.id.sub_numbers;
      BaseCellView subNumbers = (BaseCellView) ViewBindings.findChildViewById(rootView, id);
      if (subNumbers == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      ChiliSwipeToRefreshView swipeRefresh = (ChiliSwipeToRefreshView) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tariffs;
      BaseCellView tariffs = (BaseCellView) ViewBindings.findChildViewById(rootView, id);
      if (tariffs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx Toolbar, so the layout element must be that class or a subclass for
      // the cast to succeed.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_leftovers;
      CompositeLeftOverView viewLeftovers = (CompositeLeftOverView) ViewBindings.findChildViewById(rootView, id);
      if (viewLeftovers == null) {
        break missingId;
      }

      id = R.id.yandex_plus;
      YandexCompositeView yandexPlus = (YandexCompositeView) ViewBindings.findChildViewById(rootView, id);
      if (yandexPlus == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups return non-null views; the cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentAccountBinding((FrameLayout) rootView, balanceView, balanceViewContainer,
          bannerSlider, bonusSliderView, bonusView, bonusViewContainer, container, cvContainer,
          cvYandex, detalizatation, flAccount, layoutLastItems, layoutMiddleInfo,
          layoutMiddleItems, layoutSubscriberInfo, lotteryView, lotteryViewContainer, nrvDebt,
          nrvDebtContainer, nrvSaima, nrvSaimaContainer, postpaidGroups, rlBalance, scrollView,
          services, subNumbers, swipeRefresh, tariffs, toolbar, toolbarTitle, viewLeftovers,
          yandexPlus);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full name, which ends
    // in id/banner_slider when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding whose
    // @NonNull fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
