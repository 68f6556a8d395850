/*
 * Wraps the inflated wallet content layout, whose root is a FrameLayout, and exposes its required
 * views as typed final fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child in field order, stops at the first one that is absent and throws
 * with its resource name, and otherwise calls the private constructor. Five children are included
 * layouts: bind finds each as a plain View and wraps it in that layout's own binding class, so
 * those fields hold bindings rather than views. The swipe-refresh view here is a child of the
 * root, not the root itself.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.card.AccentCardView;
import com.fendatro.chili2.view.card.BalanceCardView;
import com.fendatro.chili2.view.card.CategoryCardView;
import com.fendatro.chili2.view.card.PromoBannerCardView;
import com.fendatro.chili2.view.cells.AdditionalTextCellView;
import com.fendatro.chili2.view.cells.BaseCellView;
import com.fendatro.chili2.view.cells.EndIconCellView;
import com.fendatro.chili2.view.cells.StatusMarkerCellView;
import com.fendatro.chili2.view.common.ChiliSwipeToRefreshView;
import com.fendatro.chili2.view.container.ExpandableContainer;
import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.o.nurtelecom.ui_view.databinding.FavoritesShimmerLayoutBinding;
import kg.o.nurtelecom.wallet.R;

public final class FragmentNewWalletContentBinding implements ViewBinding {
  /**
   * The FrameLayout the layout inflates to. bind casts the given view to this type only in its
   * final step, so a root of another type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout balanceShadow;

  @NonNull
  public final BalanceCardView bcvBalance;

  @NonNull
  public final BalanceCardView bcvCards;

  @NonNull
  public final BalanceCardView bcvElcart;

  @NonNull
  public final BaseCellView bcvIdentification;

  @NonNull
  public final BalanceCardView bcvWallet;

  @NonNull
  public final ExpandableContainer bonusCardsContainer;

  @NonNull
  public final RecyclerView bonusCardsRv;

  /**
   * A binding object, not a view. bind built it from the included layout's root view, so that
   * layout's inner views are reached through this object's fields.
   */
  @NonNull
  public final DiscountsShimmerLayoutBinding bonusCardsShimmer;

  @NonNull
  public final AdditionalTextCellView bonuses;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ShadowLayout cardsShadow;

  @NonNull
  public final StatusMarkerCellView creditRepayment;

  @NonNull
  public final ShadowLayout elcapShadow;

  @NonNull
  public final ShadowLayout elcartShadow;

  @NonNull
  public final ExpandableContainer favoritesContainer;

  @NonNull
  public final RecyclerView favoritesRv;

  /**
   * This binding type is imported from the ui_view databinding package. The other four
   * included-layout bindings are unqualified and so belong to this package.
   */
  @NonNull
  public final FavoritesShimmerLayoutBinding favoritesShimmer;

  /**
   * Another included-layout binding, built in bind right after its root view is found and before
   * history_container is looked up.
   */
  @NonNull
  public final HistoryShimmerLayoutBinding historyCardsShimmer;

  @NonNull
  public final ExpandableContainer historyContainer;

  @NonNull
  public final HorizontalScrollView hsvBalances;

  @NonNull
  public final HorizontalScrollView hsvBanners;

  @NonNull
  public final BaseCellView invoiceIndicatorCell;

  @NonNull
  public final BaseCellView invoicing;

  @NonNull
  public final LinearLayout llInternalCardBanners;

  @NonNull
  public final LinearLayout llNavigator;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final CategoryCardView myQr;

  @NonNull
  public final CategoryCardView paymentCatalog;

  @NonNull
  public final AccentCardView paymentPlaces;

  @NonNull
  public final PromoBannerCardView pbcvElcap;

  @NonNull
  public final PromoBannerCardView pbcvLottery;

  @NonNull
  public final PromoBannerCardView pbcvVisa;

  @NonNull
  public final PromotionBannerShimmerBinding promoBannerShimmer;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final CategoryCardView scanner;

  @NonNull
  public final SearchFieldShimmerBinding searchShimmer;

  @NonNull
  public final EndIconCellView servicesAndFines;

  /**
   * Found by a descendant lookup inside the FrameLayout, unlike the blocked-screen binding, whose
   * swipe view is the root itself.
   */
  @NonNull
  public final ChiliSwipeToRefreshView swipeRefresh;

  @NonNull
  public final ChiliToolbar toolbar;

  @NonNull
  public final CategoryCardView transfersCatalog;

  @NonNull
  public final ShadowLayout visaShadow;

  @NonNull
  public final ShadowLayout walletShadow;

  @NonNull
  public final EndIconCellView yandexPro;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null. The constructor stores the arguments without checking them again.
   */
  private FragmentNewWalletContentBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout balanceShadow, @NonNull BalanceCardView bcvBalance,
      @NonNull BalanceCardView bcvCards, @NonNull BalanceCardView bcvElcart,
      @NonNull BaseCellView bcvIdentification, @NonNull BalanceCardView bcvWallet,
      @NonNull ExpandableContainer bonusCardsContainer, @NonNull RecyclerView bonusCardsRv,
      @NonNull DiscountsShimmerLayoutBinding bonusCardsShimmer,
      @NonNull AdditionalTextCellView bonuses, @NonNull TextView btnSearch,
      @NonNull ShadowLayout cardsShadow, @NonNull StatusMarkerCellView creditRepayment,
      @NonNull ShadowLayout elcapShadow, @NonNull ShadowLayout elcartShadow,
      @NonNull ExpandableContainer favoritesContainer, @NonNull RecyclerView favoritesRv,
      @NonNull FavoritesShimmerLayoutBinding favoritesShimmer,
      @NonNull HistoryShimmerLayoutBinding historyCardsShimmer,
      @NonNull ExpandableContainer historyContainer, @NonNull HorizontalScrollView hsvBalances,
      @NonNull HorizontalScrollView hsvBanners, @NonNull BaseCellView invoiceIndicatorCell,
      @NonNull BaseCellView invoicing, @NonNull LinearLayout llInternalCardBanners,
      @NonNull LinearLayout llNavigator, @NonNull LinearLayout mainLl,
      @NonNull CategoryCardView myQr, @NonNull CategoryCardView paymentCatalog,
      @NonNull AccentCardView paymentPlaces, @NonNull PromoBannerCardView pbcvElcap,
      @NonNull PromoBannerCardView pbcvLottery, @NonNull PromoBannerCardView pbcvVisa,
      @NonNull PromotionBannerShimmerBinding promoBannerShimmer, @NonNull RecyclerView rvHistory,
      @NonNull CategoryCardView scanner, @NonNull SearchFieldShimmerBinding searchShimmer,
      @NonNull EndIconCellView servicesAndFines, @NonNull ChiliSwipeToRefreshView swipeRefresh,
      @NonNull ChiliToolbar toolbar, @NonNull CategoryCardView transfersCatalog,
      @NonNull ShadowLayout visaShadow, @NonNull ShadowLayout walletShadow,
      @NonNull EndIconCellView yandexPro) {
    this.rootView = rootView;
    this.balanceShadow = balanceShadow;
    this.bcvBalance = bcvBalance;
    this.bcvCards = bcvCards;
    this.bcvElcart = bcvElcart;
    this.bcvIdentification = bcvIdentification;
    this.bcvWallet = bcvWallet;
    this.bonusCardsContainer = bonusCardsContainer;
    this.bonusCardsRv = bonusCardsRv;
    this.bonusCardsShimmer = bonusCardsShimmer;
    this.bonuses = bonuses;
    this.btnSearch = btnSearch;
    this.cardsShadow = cardsShadow;
    this.creditRepayment = creditRepayment;
    this.elcapShadow = elcapShadow;
    this.elcartShadow = elcartShadow;
    this.favoritesContainer = favoritesContainer;
    this.favoritesRv = favoritesRv;
    this.favoritesShimmer = favoritesShimmer;
    this.historyCardsShimmer = historyCardsShimmer;
    this.historyContainer = historyContainer;
    this.hsvBalances = hsvBalances;
    this.hsvBanners = hsvBanners;
    this.invoiceIndicatorCell = invoiceIndicatorCell;
    this.invoicing = invoicing;
    this.llInternalCardBanners = llInternalCardBanners;
    this.llNavigator = llNavigator;
    this.mainLl = mainLl;
    this.myQr = myQr;
    this.paymentCatalog = paymentCatalog;
    this.paymentPlaces = paymentPlaces;
    this.pbcvElcap = pbcvElcap;
    this.pbcvLottery = pbcvLottery;
    this.pbcvVisa = pbcvVisa;
    this.promoBannerShimmer = promoBannerShimmer;
    this.rvHistory = rvHistory;
    this.scanner = scanner;
    this.searchShimmer = searchShimmer;
    this.servicesAndFines = servicesAndFines;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.transfersCatalog = transfersCatalog;
    this.visaShadow = visaShadow;
    this.walletShadow = walletShadow;
    this.yandexPro = yandexPro;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers can use
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false. The root therefore gets no layout params
   * from a container and stays unattached until the caller adds it.
   */
  @NonNull
  public static FragmentNewWalletContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewWalletContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params here; whether the view is added to parent is
    // decided by the check below.
    View root = inflater.inflate(R.layout.fragment_new_wallet_content, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly. Attaching happens before bind, so if bind throws, the view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a tree that contains every required id and is itself a
   * FrameLayout. Otherwise bind throws instead of returning.
   */
  @NonNull
  public static FragmentNewWalletContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed check breaks out of this labeled block with id set to the view just tried,
    // jumping past the return to the throw. Views found earlier are dropped and no binding is
    // produced.
    missingId: {
      // Checks run in field order. If bcv_cards and toolbar are both absent, bcv_cards is checked
      // first and is the one named in the exception.
      id = R.id.balance_shadow;
      ShadowLayout balanceShadow = ViewBindings.findChildViewById(rootView, id);
      if (balanceShadow == null) {
        break missingId;
      }

      id = R.id.bcv_balance;
      BalanceCardView bcvBalance = ViewBindings.findChildViewById(rootView, id);
      if (bcvBalance == null) {
        break missingId;
      }

      id = R.id.bcv_cards;
      BalanceCardView bcvCards = ViewBindings.findChildViewById(rootView, id);
      if (bcvCards == null) {
        break missingId;
      }

      id = R.id.bcv_elcart;
      BalanceCardView bcvElcart = ViewBindings.findChildViewById(rootView, id);
      if (bcvElcart == null) {
        break missingId;
      }

      id = R.id.bcv_identification;
      BaseCellView bcvIdentification = ViewBindings.findChildViewById(rootView, id);
      if (bcvIdentification == null) {
        break missingId;
      }

      id = R.id.bcv_wallet;
      BalanceCardView bcvWallet = ViewBindings.findChildViewById(rootView, id);
      if (bcvWallet == null) {
        break missingId;
      }

      id = R.id.bonus_cards_container;
      ExpandableContainer bonusCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusCardsContainer == null) {
        break missingId;
      }

      id = R.id.bonus_cards_rv;
      RecyclerView bonusCardsRv = ViewBindings.findChildViewById(rootView, id);
      if (bonusCardsRv == null) {
        break missingId;
      }

      id = R.id.bonus_cards_shimmer;
      // Included layouts are fetched as a plain View. This null check covers only the included
      // root; its inner views are left to the binding built on the next step.
      View bonusCardsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bonusCardsShimmer == null) {
        break missingId;
      }
      // The included root is wrapped before the remaining lookups run, so this bind call happens
      // even if a later child turns out to be missing.
      DiscountsShimmerLayoutBinding bindingBonusCardsShimmer = DiscountsShimmerLayoutBinding.bind(bonusCardsShimmer);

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

      id = R.id.cards_shadow;
      ShadowLayout cardsShadow = ViewBindings.findChildViewById(rootView, id);
      if (cardsShadow == null) {
        break missingId;
      }

      id = R.id.credit_repayment;
      StatusMarkerCellView creditRepayment = ViewBindings.findChildViewById(rootView, id);
      if (creditRepayment == null) {
        break missingId;
      }

      id = R.id.elcap_shadow;
      ShadowLayout elcapShadow = ViewBindings.findChildViewById(rootView, id);
      if (elcapShadow == null) {
        break missingId;
      }

      id = R.id.elcart_shadow;
      ShadowLayout elcartShadow = ViewBindings.findChildViewById(rootView, id);
      if (elcartShadow == null) {
        break missingId;
      }

      id = R.id.favorites_container;
      ExpandableContainer favoritesContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesContainer == null) {
        break missingId;
      }

      id = R.id.favorites_rv;
      RecyclerView favoritesRv = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRv == null) {
        break missingId;
      }

      id = R.id.favorites_shimmer;
      View favoritesShimmer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesShimmer == null) {
        break missingId;
      }
      // Same find-then-wrap steps for the favorites include, using the binding type from the
      // ui_view package.
      FavoritesShimmerLayoutBinding bindingFavoritesShimmer = FavoritesShimmerLayoutBinding.bind(favoritesShimmer);

      id = R.id.history_cards_shimmer;
      View historyCardsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (historyCardsShimmer == null) {
        break missingId;
      }
      // Bound as soon as it is found, in field order, before history_container and rv_history are
      // looked up.
      HistoryShimmerLayoutBinding bindingHistoryCardsShimmer = HistoryShimmerLayoutBinding.bind(historyCardsShimmer);

      id = R.id.history_container;
      ExpandableContainer historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.hsv_balances;
      HorizontalScrollView hsvBalances = ViewBindings.findChildViewById(rootView, id);
      if (hsvBalances == null) {
        break missingId;
      }

      id = R.id.hsv_banners;
      HorizontalScrollView hsvBanners = ViewBindings.findChildViewById(rootView, id);
      if (hsvBanners == null) {
        break missingId;
      }

      id = R.id.invoice_indicator_cell;
      BaseCellView invoiceIndicatorCell = ViewBindings.findChildViewById(rootView, id);
      if (invoiceIndicatorCell == null) {
        break missingId;
      }

      id = R.id.invoicing;
      BaseCellView invoicing = ViewBindings.findChildViewById(rootView, id);
      if (invoicing == null) {
        break missingId;
      }

      id = R.id.ll_internal_card_banners;
      LinearLayout llInternalCardBanners = ViewBindings.findChildViewById(rootView, id);
      if (llInternalCardBanners == null) {
        break missingId;
      }

      id = R.id.ll_navigator;
      LinearLayout llNavigator = ViewBindings.findChildViewById(rootView, id);
      if (llNavigator == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.my_qr;
      CategoryCardView myQr = ViewBindings.findChildViewById(rootView, id);
      if (myQr == null) {
        break missingId;
      }

      id = R.id.payment_catalog;
      CategoryCardView paymentCatalog = ViewBindings.findChildViewById(rootView, id);
      if (paymentCatalog == null) {
        break missingId;
      }

      id = R.id.payment_places;
      AccentCardView paymentPlaces = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.pbcv_visa;
      PromoBannerCardView pbcvVisa = ViewBindings.findChildViewById(rootView, id);
      if (pbcvVisa == null) {
        break missingId;
      }

      id = R.id.promo_banner_shimmer;
      View promoBannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (promoBannerShimmer == null) {
        break missingId;
      }
      // The promo banner include follows the same find-then-wrap steps; the field receives the
      // binding, not the view.
      PromotionBannerShimmerBinding bindingPromoBannerShimmer = PromotionBannerShimmerBinding.bind(promoBannerShimmer);

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.scanner;
      CategoryCardView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.search_shimmer;
      View searchShimmer = ViewBindings.findChildViewById(rootView, id);
      if (searchShimmer == null) {
        break missingId;
      }
      // Last of the five included layouts. Every lookup after this yields a directly typed view.
      SearchFieldShimmerBinding bindingSearchShimmer = SearchFieldShimmerBinding.bind(searchShimmer);

      id = R.id.services_and_fines;
      EndIconCellView servicesAndFines = ViewBindings.findChildViewById(rootView, id);
      if (servicesAndFines == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // findChildViewById matches only descendants of rootView, so this swipe-refresh view must
      // sit inside the FrameLayout. The root itself is never a candidate.
      ChiliSwipeToRefreshView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ChiliToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transfers_catalog;
      CategoryCardView transfersCatalog = ViewBindings.findChildViewById(rootView, id);
      if (transfersCatalog == null) {
        break missingId;
      }

      id = R.id.visa_shadow;
      ShadowLayout visaShadow = ViewBindings.findChildViewById(rootView, id);
      if (visaShadow == null) {
        break missingId;
      }

      id = R.id.wallet_shadow;
      ShadowLayout walletShadow = ViewBindings.findChildViewById(rootView, id);
      if (walletShadow == null) {
        break missingId;
      }

      id = R.id.yandex_pro;
      // Final lookup. Reaching the return means every required child was found.
      EndIconCellView yandexPro = ViewBindings.findChildViewById(rootView, id);
      if (yandexPro == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup succeeds. A root of another
      // type therefore surfaces as ClassCastException rather than the missing-view message.
      return new FragmentNewWalletContentBinding((FrameLayout) rootView, balanceShadow, bcvBalance,
          bcvCards, bcvElcart, bcvIdentification, bcvWallet, bonusCardsContainer, bonusCardsRv,
          bindingBonusCardsShimmer, bonuses, btnSearch, cardsShadow, creditRepayment, elcapShadow,
          elcartShadow, favoritesContainer, favoritesRv, bindingFavoritesShimmer,
          bindingHistoryCardsShimmer, historyContainer, hsvBalances, hsvBanners, invoiceIndicatorCell,
          invoicing, llInternalCardBanners, llNavigator, mainLl, myQr, paymentCatalog, paymentPlaces,
          pbcvElcap, pbcvLottery, pbcvVisa, bindingPromoBannerShimmer, rvHistory, scanner,
          bindingSearchShimmer, servicesAndFines, swipeRefresh, toolbar, transfersCatalog,
          visaShadow, walletShadow, yandexPro);
    }
    // Reached only through a break. getResourceName turns the stored int into the
    // package:type/entry form, so a missing search button gives a message ending in id/btn_search.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, which keeps the @NonNull contract on bind
    // and on both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
