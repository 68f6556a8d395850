/*
 * Holds typed references to the views of the history screen layout, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads, both
 * of which end in bind, or passes an already inflated root straight to bind. bind resolves every
 * required child id in a fixed order. It then either builds the object with all of them or throws
 * on the first one it cannot find, so a constructed instance never holds a null view. The root
 * must be a CustomSwipeToRefresh, and it is exposed both through getRoot and through the
 * swipeRefresh field.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.card.CategoryCardView;
import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import core.base.CustomSwipeToRefresh;

import kg.o.nurtelecom.wallet.R;

import view.item.PieChartTitledView;

/**
 * Implements ViewBinding, so getRoot is what generic code uses to reach the layout root; every
 * public field is final and is set once in the private constructor.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the very same instance is also stored in swipeRefresh, because
   * bind casts the root view for both.
   */
  @NonNull
  private final CustomSwipeToRefresh rootView;

  /**
   * Each field from here on holds the child that bind found under the matching layout id, e.g.
   * clRoot under R.id.cl_root; swipeRefresh is the one exception.
   */
  @NonNull
  public final LinearLayout categoriesShimmerContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CategoryCardView ctvBills;

  @NonNull
  public final CategoryCardView ctvBonuses;

  @NonNull
  public final CategoryCardView ctvMoneyTransfers;

  @NonNull
  public final CategoryCardView ctvReplenishment;

  @NonNull
  public final CardView datePeriodDescription;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final FrameLayout flDatePeriodContainer;

  @NonNull
  public final HorizontalScrollView hsvCells;

  @NonNull
  public final LinearLayout llHistoryShimmer;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final ImageView phIcon;

  @NonNull
  public final TextView phTitle;

  @NonNull
  public final RecyclerView rvDetalization;

  @NonNull
  public final ShimmerFrameLayout sflIconLoading;

  @NonNull
  public final ShimmerFrameLayout sflSubtitle;

  @NonNull
  public final ShimmerFrameLayout sflTitle;

  @NonNull
  public final ShadowLayout slBills;

  @NonNull
  public final ShadowLayout slBonuses;

  @NonNull
  public final ShadowLayout slDatePeriodDescription;

  @NonNull
  public final ShadowLayout slMoneyTransfers;

  @NonNull
  public final ShadowLayout slReplenishment;

  @NonNull
  public final ShadowLayout slTitledPiechart;

  /**
   * Refers to the same object as rootView rather than to a child, because bind takes it from the
   * root itself instead of looking it up by id.
   */
  @NonNull
  public final CustomSwipeToRefresh swipeRefresh;

  @NonNull
  public final PieChartTitledView titledPiechart;

  @NonNull
  public final TextView tvClickable;

  @NonNull
  public final TextView tvDateTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores references and does no lookup or validation of its own.
   */
  private FragmentHistoryBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull LinearLayout categoriesShimmerContainer, @NonNull ConstraintLayout clRoot,
      @NonNull CategoryCardView ctvBills, @NonNull CategoryCardView ctvBonuses,
      @NonNull CategoryCardView ctvMoneyTransfers, @NonNull CategoryCardView ctvReplenishment,
      @NonNull CardView datePeriodDescription, @NonNull ConstraintLayout emptyContainer,
      @NonNull FrameLayout flDatePeriodContainer, @NonNull HorizontalScrollView hsvCells,
      @NonNull LinearLayout llHistoryShimmer, @NonNull LinearLayout llShimmer,
      @NonNull ImageView phIcon, @NonNull TextView phTitle, @NonNull RecyclerView rvDetalization,
      @NonNull ShimmerFrameLayout sflIconLoading, @NonNull ShimmerFrameLayout sflSubtitle,
      @NonNull ShimmerFrameLayout sflTitle, @NonNull ShadowLayout slBills,
      @NonNull ShadowLayout slBonuses, @NonNull ShadowLayout slDatePeriodDescription,
      @NonNull ShadowLayout slMoneyTransfers, @NonNull ShadowLayout slReplenishment,
      @NonNull ShadowLayout slTitledPiechart, @NonNull CustomSwipeToRefresh swipeRefresh,
      @NonNull PieChartTitledView titledPiechart, @NonNull TextView tvClickable,
      @NonNull TextView tvDateTitle) {
    this.rootView = rootView;
    this.categoriesShimmerContainer = categoriesShimmerContainer;
    this.clRoot = clRoot;
    this.ctvBills = ctvBills;
    this.ctvBonuses = ctvBonuses;
    this.ctvMoneyTransfers = ctvMoneyTransfers;
    this.ctvReplenishment = ctvReplenishment;
    this.datePeriodDescription = datePeriodDescription;
    this.emptyContainer = emptyContainer;
    this.flDatePeriodContainer = flDatePeriodContainer;
    this.hsvCells = hsvCells;
    this.llHistoryShimmer = llHistoryShimmer;
    this.llShimmer = llShimmer;
    this.phIcon = phIcon;
    this.phTitle = phTitle;
    this.rvDetalization = rvDetalization;
    this.sflIconLoading = sflIconLoading;
    this.sflSubtitle = sflSubtitle;
    this.sflTitle = sflTitle;
    this.slBills = slBills;
    this.slBonuses = slBonuses;
    this.slDatePeriodDescription = slDatePeriodDescription;
    this.slMoneyTransfers = slMoneyTransfers;
    this.slReplenishment = slReplenishment;
    this.slTitledPiechart = slTitledPiechart;
    this.swipeRefresh = swipeRefresh;
    this.titledPiechart = titledPiechart;
    this.tvClickable = tvClickable;
    this.tvDateTitle = tvDateTitle;
  }

  /**
   * Returns the root as its concrete CustomSwipeToRefresh type, narrowing the View that
   * ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and takes no layout params
   * from a container; the caller adds it to the hierarchy.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent rather than the inflated view. Here parent only supplies layout params, and the
    // view is added by hand below so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from R.layout.fragment_history, for example one a fragment already
   * holds; it performs 27 id lookups plus one cast of the root.
   */
  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Labeled block: each null check breaks out of it, skipping the constructor and landing on the
    // throw below with id still set to the lookup that failed. Lookups stop at the first failure,
    // so when several views are absent only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.categories_shimmer_container;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its result is
      // assigned to the declared type unchecked, so a view with this id but of another class fails
      // with ClassCastException instead of the missing-view error.
      LinearLayout categoriesShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesShimmerContainer == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ctv_bills;
      CategoryCardView ctvBills = ViewBindings.findChildViewById(rootView, id);
      if (ctvBills == null) {
        break missingId;
      }

      id = R.id.ctv_bonuses;
      CategoryCardView ctvBonuses = ViewBindings.findChildViewById(rootView, id);
      if (ctvBonuses == null) {
        break missingId;
      }

      id = R.id.ctv_money_transfers;
      CategoryCardView ctvMoneyTransfers = ViewBindings.findChildViewById(rootView, id);
      if (ctvMoneyTransfers == null) {
        break missingId;
      }

      id = R.id.ctv_replenishment;
      CategoryCardView ctvReplenishment = ViewBindings.findChildViewById(rootView, id);
      if (ctvReplenishment == null) {
        break missingId;
      }

      id = R.id.date_period_description;
      CardView datePeriodDescription = ViewBindings.findChildViewById(rootView, id);
      if (datePeriodDescription == null) {
        break missingId;
      }

      id = R.id.empty_container;
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.fl_date_period_container;
      FrameLayout flDatePeriodContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDatePeriodContainer == null) {
        break missingId;
      }

      id = R.id.hsv_cells;
      HorizontalScrollView hsvCells = ViewBindings.findChildViewById(rootView, id);
      if (hsvCells == null) {
        break missingId;
      }

      id = R.id.ll_history_shimmer;
      LinearLayout llHistoryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryShimmer == null) {
        break missingId;
      }

      id = R.id.ll_shimmer;
      LinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.ph_icon;
      ImageView phIcon = ViewBindings.findChildViewById(rootView, id);
      if (phIcon == null) {
        break missingId;
      }

      id = R.id.ph_title;
      TextView phTitle = ViewBindings.findChildViewById(rootView, id);
      if (phTitle == null) {
        break missingId;
      }

      // This id is written in camel case, unlike its neighbours, so the layout must declare it
      // exactly as rvDetalization.
      id = R.id.rvDetalization;
      RecyclerView rvDetalization = ViewBindings.findChildViewById(rootView, id);
      if (rvDetalization == null) {
        break missingId;
      }

      id = R.id.sfl_icon_loading;
      ShimmerFrameLayout sflIconLoading = ViewBindings.findChildViewById(rootView, id);
      if (sflIconLoading == null) {
        break missingId;
      }

      id = R.id.sfl_subtitle;
      ShimmerFrameLayout sflSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sflSubtitle == null) {
        break missingId;
      }

      id = R.id.sfl_title;
      ShimmerFrameLayout sflTitle = ViewBindings.findChildViewById(rootView, id);
      if (sflTitle == null) {
        break missingId;
      }

      id = R.id.sl_bills;
      ShadowLayout slBills = ViewBindings.findChildViewById(rootView, id);
      if (slBills == null) {
        break missingId;
      }

      id = R.id.sl_bonuses;
      ShadowLayout slBonuses = ViewBindings.findChildViewById(rootView, id);
      if (slBonuses == null) {
        break missingId;
      }

      id = R.id.sl_date_period_description;
      ShadowLayout slDatePeriodDescription = ViewBindings.findChildViewById(rootView, id);
      if (slDatePeriodDescription == null) {
        break missingId;
      }

      id = R.id.sl_money_transfers;
      ShadowLayout slMoneyTransfers = ViewBindings.findChildViewById(rootView, id);
      if (slMoneyTransfers == null) {
        break missingId;
      }

      id = R.id.sl_replenishment;
      ShadowLayout slReplenishment = ViewBindings.findChildViewById(rootView, id);
      if (slReplenishment == null) {
        break missingId;
      }

      id = R.id.sl_titled_piechart;
      ShadowLayout slTitledPiechart = ViewBindings.findChildViewById(rootView, id);
      if (slTitledPiechart == null) {
        break missingId;
      }

      // No lookup here: the root itself is the swipe view. The cast throws ClassCastException, not
      // the missing-view error, if bind receives a root of another type, and it runs only after
      // the first 24 lookups succeed, so a missing child earlier in the list is reported first.
      CustomSwipeToRefresh swipeRefresh = (CustomSwipeToRefresh) rootView;

      id = R.id.titled_piechart;
      PieChartTitledView titledPiechart = ViewBindings.findChildViewById(rootView, id);
      if (titledPiechart == null) {
        break missingId;
      }

      id = R.id.tv_clickable;
      TextView tvClickable = ViewBindings.findChildViewById(rootView, id);
      if (tvClickable == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and swipeRefresh always
      // refer to one object.
      return new FragmentHistoryBinding((CustomSwipeToRefresh) rootView,
          categoriesShimmerContainer, clRoot, ctvBills, ctvBonuses, ctvMoneyTransfers,
          ctvReplenishment, datePeriodDescription, emptyContainer, flDatePeriodContainer, hsvCells,
          llHistoryShimmer, llShimmer, phIcon, phTitle, rvDetalization, sflIconLoading,
          sflSubtitle, sflTitle, slBills, slBonuses, slDatePeriodDescription, slMoneyTransfers,
          slReplenishment, slTitledPiechart, swipeRefresh, titledPiechart, tvClickable,
          tvDateTitle);
    }
    // Turns the int id into its full resource name in the form package:id/entry, e.g. a failed
    // ctv_bills lookup yields a name ending in id/ctv_bills, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull contract of bind; callers that want
    // to survive a layout mismatch must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
