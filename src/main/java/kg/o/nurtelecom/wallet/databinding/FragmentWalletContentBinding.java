/*
 * Holds typed references to every view of the wallet content layout, so callers reach them through
 * fields instead of id lookups. Callers enter through either inflate overload or through bind with
 * an already inflated view; inflate builds the view tree and always ends in bind, and bind is the
 * only place the private constructor runs. bind looks up each view by id, wraps the catalog
 * shimmer view in its own binding, and fails fast with the name of the first id not found, so an
 * instance is never built with a null field. The root must be a CustomSwipeToRefresh, which is
 * stored both as the root and as swipeRefresh.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.card.BalanceCardView;
import com.fendatro.chili2.view.card.PromoBannerCardView;
import com.fendatro.chili2.view.cells.AdditionalTextCellView;
import com.fendatro.chili2.view.cells.BaseCellView;
import com.fendatro.chili2.view.cells.EndIconCellView;
import com.fendatro.chili2.view.cells.StatusMarkerCellView;

import core.base.CustomSwipeToRefresh;

import kg.o.nurtelecom.wallet.R;

import view.divider.TitledDivider;

public final class FragmentWalletContentBinding implements ViewBinding {
  /**
   * Root of the tree; the same object as swipeRefresh, and the value getRoot returns.
   */
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final EndIconCellView billsAndFines;

  @NonNull
  public final BaseCellView bonusCards;

  @NonNull
  public final AdditionalTextCellView bonuses;

  @NonNull
  public final TextView btnSearch;

  /**
   * A nested binding over the included shimmer view, not a view itself; the shimmer's own views
   * are reached through its fields.
   */
  @NonNull
  public final CatalogShimmerLayoutBinding catalogShimmerView;

  @NonNull
  public final StatusMarkerCellView creditRepayment;

  @NonNull
  public final BalanceCardView currentBalance;

  @NonNull
  public final BalanceCardView elcardBalance;

  @NonNull
  public final RecyclerView favorites;

  @NonNull
  public final BaseCellView history;

  @NonNull
  public final HorizontalScrollView hsvBalances;

  @NonNull
  public final BaseCellView invoicing;

  @NonNull
  public final LinearLayout layoutNavigator;

  @NonNull
  public final LinearLayout llBottomNavigator;

  @NonNull
  public final LinearLayout llNavigator;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final BaseCellView mtvIdentification;

  @NonNull
  public final NestedScrollView nsvLayout;

  @NonNull
  public final BaseCellView paymentPlaces;

  @NonNull
  public final PromoBannerCardView pbcvElcap;

  @NonNull
  public final PromoBannerCardView pbcvLottery;

  /**
   * Not found by id: bind fills it by casting the root, so it always refers to the same view as
   * rootView.
   */
  @NonNull
  public final CustomSwipeToRefresh swipeRefresh;

  @NonNull
  public final TitledDivider titleFavorites;

  @NonNull
  public final BalanceCardView walletBalance;

  @NonNull
  public final EndIconCellView yandexPro;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null;
   * it only stores references and does no lookup.
   */
  private FragmentWalletContentBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull EndIconCellView billsAndFines, @NonNull BaseCellView bonusCards,
      @NonNull AdditionalTextCellView bonuses, @NonNull TextView btnSearch,
      @NonNull CatalogShimmerLayoutBinding catalogShimmerView,
      @NonNull StatusMarkerCellView creditRepayment, @NonNull BalanceCardView currentBalance,
      @NonNull BalanceCardView elcardBalance, @NonNull RecyclerView favorites,
      @NonNull BaseCellView history, @NonNull HorizontalScrollView hsvBalances,
      @NonNull BaseCellView invoicing, @NonNull LinearLayout layoutNavigator,
      @NonNull LinearLayout llBottomNavigator, @NonNull LinearLayout llNavigator,
      @NonNull ConstraintLayout mainView, @NonNull BaseCellView mtvIdentification,
      @NonNull NestedScrollView nsvLayout, @NonNull BaseCellView paymentPlaces,
      @NonNull PromoBannerCardView pbcvElcap, @NonNull PromoBannerCardView pbcvLottery,
      @NonNull CustomSwipeToRefresh swipeRefresh, @NonNull TitledDivider titleFavorites,
      @NonNull BalanceCardView walletBalance, @NonNull EndIconCellView yandexPro) {
    this.rootView = rootView;
    this.billsAndFines = billsAndFines;
    this.bonusCards = bonusCards;
    this.bonuses = bonuses;
    this.btnSearch = btnSearch;
    this.catalogShimmerView = catalogShimmerView;
    this.creditRepayment = creditRepayment;
    this.currentBalance = currentBalance;
    this.elcardBalance = elcardBalance;
    this.favorites = favorites;
    this.history = history;
    this.hsvBalances = hsvBalances;
    this.invoicing = invoicing;
    this.layoutNavigator = layoutNavigator;
    this.llBottomNavigator = llBottomNavigator;
    this.llNavigator = llNavigator;
    this.mainView = mainView;
    this.mtvIdentification = mtvIdentification;
    this.nsvLayout = nsvLayout;
    this.paymentPlaces = paymentPlaces;
    this.pbcvElcap = pbcvElcap;
    this.pbcvLottery = pbcvLottery;
    this.swipeRefresh = swipeRefresh;
    this.titleFavorites = titleFavorites;
    this.walletBalance = walletBalance;
    this.yandexPro = yandexPro;
  }

  /**
   * Narrows the ViewBinding return type to CustomSwipeToRefresh, so callers get the swipe view
   * without a cast.
   */
  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and nothing is
   * attached; the caller must add getRoot() to the hierarchy itself.
   */
  @NonNull
  public static FragmentWalletContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so layout params are built for it, but always with
   * attachToRoot false, then adds the root by hand when asked; that keeps the inflated root, not
   * the parent, as the view handed to bind. When attachToParent is true the parent must be
   * non-null, or addView throws.
   */
  @NonNull
  public static FragmentWalletContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // The labeled block acts as a single exit: any lookup that finds nothing breaks out with id
    // still set to that lookup's id, and only a full pass reaches the return inside. Lookups run
    // in this fixed order, so when several views are absent the first one listed is the one
    // reported.
    missingId: {
      id = R.id.bills_and_fines;
      // The result is cast to the declared type at this assignment, so a view that exists under
      // this id but is of another class fails with ClassCastException instead of the missing-view
      // message.
      EndIconCellView billsAndFines = ViewBindings.findChildViewById(rootView, id);
      if (billsAndFines == null) {
        break missingId;
      }

      id = R.id.bonus_cards;
      BaseCellView bonusCards = ViewBindings.findChildViewById(rootView, id);
      if (bonusCards == null) {
        break missingId;
      }

      id = R.id.bonuses;
      AdditionalTextCellView bonuses = ViewBindings.findChildViewById(rootView, id);
      if (bonuses == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.catalog_shimmer_view;
      // Fetched as a plain View because its typed fields come from the nested binding; a null here
      // is reported under catalog_shimmer_view.
      View catalogShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (catalogShimmerView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never given null.
      CatalogShimmerLayoutBinding binding_catalogShimmerView = CatalogShimmerLayoutBinding.bind(catalogShimmerView);

      id = R.id.credit_repayment;
      StatusMarkerCellView creditRepayment = ViewBindings.findChildViewById(rootView, id);
      if (creditRepayment == null) {
        break missingId;
      }

      id = R.id.current_balance;
      BalanceCardView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.elcard_balance;
      BalanceCardView elcardBalance = ViewBindings.findChildViewById(rootView, id);
      if (elcardBalance == null) {
        break missingId;
      }

      id = R.id.favorites;
      RecyclerView favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.history;
      BaseCellView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.hsv_balances;
      HorizontalScrollView hsvBalances = ViewBindings.findChildViewById(rootView, id);
      if (hsvBalances == null) {
        break missingId;
      }

      id = R.id.invoicing;
      BaseCellView invoicing = ViewBindings.findChildViewById(rootView, id);
      if (invoicing == null) {
        break missingId;
      }

      id = R.id.layout_navigator;
      LinearLayout layoutNavigator = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigator == null) {
        break missingId;
      }

      id = R.id.ll_bottom_navigator;
      LinearLayout llBottomNavigator = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigator == null) {
        break missingId;
      }

      id = R.id.ll_navigator;
      LinearLayout llNavigator = ViewBindings.findChildViewById(rootView, id);
      if (llNavigator == null) {
        break missingId;
      }

      id = R.id.main_view;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.mtv_identification;
      BaseCellView mtvIdentification = ViewBindings.findChildViewById(rootView, id);
      if (mtvIdentification == null) {
        break missingId;
      }

      id = R.id.nsv_layout;
      NestedScrollView nsvLayout = ViewBindings.findChildViewById(rootView, id);
      if (nsvLayout == null) {
        break missingId;
      }

      id = R.id.payment_places;
      BaseCellView paymentPlaces = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlaces == null) {
        break missingId;
      }

      id = R.id.pbcv_elcap;
      PromoBannerCardView pbcvElcap = ViewBindings.findChildViewById(rootView, id);
      if (pbcvElcap == null) {
        break missingId;
      }

      id = R.id.pbcv_lottery;
      PromoBannerCardView pbcvLottery = ViewBindings.findChildViewById(rootView, id);
      if (pbcvLottery == null) {
        break missingId;
      }

      // The root itself is not looked up by id but cast, so a root of any other class throws
      // ClassCastException here, before the remaining lookups run.
      CustomSwipeToRefresh swipeRefresh = (CustomSwipeToRefresh) rootView;

      id = R.id.title_favorites;
      TitledDivider titleFavorites = ViewBindings.findChildViewById(rootView, id);
      if (titleFavorites == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      BalanceCardView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.yandex_pro;
      EndIconCellView yandexPro = ViewBindings.findChildViewById(rootView, id);
      if (yandexPro == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the rootView and swipeRefresh passed here
      // are the same object.
      return new FragmentWalletContentBinding((CustomSwipeToRefresh) rootView, billsAndFines,
          bonusCards, bonuses, btnSearch, binding_catalogShimmerView, creditRepayment, currentBalance,
          elcardBalance, favorites, history, hsvBalances, invoicing, layoutNavigator,
          llBottomNavigator, llNavigator, mainView, mtvIdentification, nsvLayout, paymentPlaces,
          pbcvElcap, pbcvLottery, swipeRefresh, titleFavorites, walletBalance, yandexPro);
    }
    // Turns the numeric id left by the failed lookup into its full resource name; for example, a
    // missing bonuses view gives a name ending in id/bonuses, so the message identifies the view
    // without decoding numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned for a partial layout; the caller gets this exception instead, whether
    // it called bind directly or through either inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
