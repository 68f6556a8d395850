/*
 * Gives typed access to the views of the fragment_balance_info layout, whose root is a
 * NestedScrollView. Either inflate overload creates the view tree and hands its root to bind. bind
 * resolves every required child by resource ID and passes them all to the private constructor in
 * one step, so a binding either holds every field or is never built. The fields are final and set
 * only there. The included shimmer placeholder is exposed as its own nested binding rather than as
 * a bare view.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.card.BalanceCardView;
import com.fendatro.chili2.view.cells.AdditionalTextWithIconCellView;
import com.fendatro.chili2.view.cells.BaseCellView;
import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import kg.o.nurtelecom.wallet.R;

import view.divider.DividerView;

public final class FragmentBalanceInfoBinding implements ViewBinding {
  /**
   * The inflated root is kept private and returned by getRoot, while the child views below are
   * public final fields set once in the constructor.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BaseCellView autopay;

  @NonNull
  public final ShadowLayout autopayContainer;

  @NonNull
  public final AdditionalTextWithIconCellView availableBalanceInfoView;

  @NonNull
  public final BalanceCardView balance;

  /**
   * Unlike the other fields, this is a binding object and not a view, so views inside the included
   * shimmer placeholder are reached through it.
   */
  @NonNull
  public final AutoTopupShimmerPlaceholderBinding balanceShimmer;

  @NonNull
  public final BalanceCardView bonusBalance;

  @NonNull
  public final DividerView bonusDivider;

  @NonNull
  public final ImageView bonusIcon;

  @NonNull
  public final Button btnBonusReplenishment;

  @NonNull
  public final TextView btnReplenish;

  @NonNull
  public final CardView cardBalances;

  @NonNull
  public final CardView cardBonuses;

  @NonNull
  public final ConstraintLayout cardBonusesContainer;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ShadowLayout qrContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ShadowLayout shimmerLayoutContainer;

  @NonNull
  public final ShadowLayout shlCardBonuses;

  @NonNull
  public final ShadowLayout slCardBalances;

  @NonNull
  public final TextView tvQrDesc;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null before calling it.
   */
  private FragmentBalanceInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull BaseCellView autopay, @NonNull ShadowLayout autopayContainer,
      @NonNull AdditionalTextWithIconCellView availableBalanceInfoView,
      @NonNull BalanceCardView balance, @NonNull AutoTopupShimmerPlaceholderBinding balanceShimmer,
      @NonNull BalanceCardView bonusBalance, @NonNull DividerView bonusDivider,
      @NonNull ImageView bonusIcon, @NonNull Button btnBonusReplenishment,
      @NonNull TextView btnReplenish, @NonNull CardView cardBalances, @NonNull CardView cardBonuses,
      @NonNull ConstraintLayout cardBonusesContainer, @NonNull ConstraintLayout cardContainer,
      @NonNull ConstraintLayout clRoot, @NonNull DividerView divider, @NonNull ImageView icon,
      @NonNull ImageView ivQr, @NonNull ShadowLayout qrContainer,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ShadowLayout shimmerLayoutContainer,
      @NonNull ShadowLayout shlCardBonuses, @NonNull ShadowLayout slCardBalances,
      @NonNull TextView tvQrDesc) {
    this.rootView = rootView;
    this.autopay = autopay;
    this.autopayContainer = autopayContainer;
    this.availableBalanceInfoView = availableBalanceInfoView;
    this.balance = balance;
    this.balanceShimmer = balanceShimmer;
    this.bonusBalance = bonusBalance;
    this.bonusDivider = bonusDivider;
    this.bonusIcon = bonusIcon;
    this.btnBonusReplenishment = btnBonusReplenishment;
    this.btnReplenish = btnReplenish;
    this.cardBalances = cardBalances;
    this.cardBonuses = cardBonuses;
    this.cardBonusesContainer = cardBonusesContainer;
    this.cardContainer = cardContainer;
    this.clRoot = clRoot;
    this.divider = divider;
    this.icon = icon;
    this.ivQr = ivQr;
    this.qrContainer = qrContainer;
    this.shimmerLayout = shimmerLayout;
    this.shimmerLayoutContainer = shimmerLayoutContainer;
    this.shlCardBonuses = shlCardBonuses;
    this.slCardBalances = slCardBalances;
    this.tvQrDesc = tvQrDesc;
  }

  /**
   * Returns the root with its concrete NestedScrollView type instead of plain View, so callers can
   * use scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the layout root gets no layout
   * params from a parent and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentBalanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so the parent, when given, only
    // supplies layout params here, and the view is bound whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_balance_info, parent, false);
    // When attachToParent is true the parent is dereferenced, so it must then be non-null; the
    // view is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the missing ID, and the final cast throws
   * ClassCastException if rootView is not a NestedScrollView, so a successful call never returns a
   * partly filled binding.
   */
  @NonNull
  public static FragmentBalanceInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // error path, and id always holds the ID tried last, which is the one that came back null.
    // Example: if autopay and autopay_container are found but available_balance_info_view is not,
    // the break leaves id set to R.id.available_balance_info_view, and only that name is reported
    // even if later views are missing too.
    missingId: {
      id = R.id.autopay;
      BaseCellView autopay = ViewBindings.findChildViewById(rootView, id);
      if (autopay == null) {
        break missingId;
      }

      id = R.id.autopay_container;
      ShadowLayout autopayContainer = ViewBindings.findChildViewById(rootView, id);
      if (autopayContainer == null) {
        break missingId;
      }

      id = R.id.available_balance_info_view;
      AdditionalTextWithIconCellView availableBalanceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceInfoView == null) {
        break missingId;
      }

      id = R.id.balance;
      BalanceCardView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_shimmer;
      // This view is looked up as a plain View because its binding is built from it on the next
      // line, and a null here is reported like any other missing view.
      View balanceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (balanceShimmer == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, before the
      // remaining lookups run.
      AutoTopupShimmerPlaceholderBinding balanceShimmerBinding = AutoTopupShimmerPlaceholderBinding.bind(balanceShimmer);

      id = R.id.bonus_balance;
      BalanceCardView bonusBalance = ViewBindings.findChildViewById(rootView, id);
      if (bonusBalance == null) {
        break missingId;
      }

      id = R.id.bonus_divider;
      DividerView bonusDivider = ViewBindings.findChildViewById(rootView, id);
      if (bonusDivider == null) {
        break missingId;
      }

      id = R.id.bonus_icon;
      ImageView bonusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bonusIcon == null) {
        break missingId;
      }

      id = R.id.btn_bonus_replenishment;
      Button btnBonusReplenishment = ViewBindings.findChildViewById(rootView, id);
      if (btnBonusReplenishment == null) {
        break missingId;
      }

      id = R.id.btn_replenish;
      TextView btnReplenish = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenish == null) {
        break missingId;
      }

      id = R.id.card_balances;
      CardView cardBalances = ViewBindings.findChildViewById(rootView, id);
      if (cardBalances == null) {
        break missingId;
      }

      id = R.id.card_bonuses;
      CardView cardBonuses = ViewBindings.findChildViewById(rootView, id);
      if (cardBonuses == null) {
        break missingId;
      }

      id = R.id.card_bonuses_container;
      ConstraintLayout cardBonusesContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardBonusesContainer == null) {
        break missingId;
      }

      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.qr_container;
      ShadowLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_layout_container;
      ShadowLayout shimmerLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutContainer == null) {
        break missingId;
      }

      id = R.id.shl_card_bonuses;
      ShadowLayout shlCardBonuses = ViewBindings.findChildViewById(rootView, id);
      if (shlCardBonuses == null) {
        break missingId;
      }

      id = R.id.sl_card_balances;
      ShadowLayout slCardBalances = ViewBindings.findChildViewById(rootView, id);
      if (slCardBalances == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the snake_case IDs above, so its constant is R.id.tvQrDesc,
      // and renaming it in the layout changes the constant used here.
      id = R.id.tvQrDesc;
      TextView tvQrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQrDesc == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded, and the cast assumes the layout
      // root is a NestedScrollView.
      return new FragmentBalanceInfoBinding((NestedScrollView) rootView, autopay, autopayContainer,
          availableBalanceInfoView, balance, balanceShimmerBinding, bonusBalance, bonusDivider,
          bonusIcon, btnBonusReplenishment, btnReplenish, cardBalances, cardBonuses,
          cardBonusesContainer, cardContainer, clRoot, divider, icon, ivQr, qrContainer,
          shimmerLayout, shimmerLayoutContainer, shlCardBonuses, slCardBalances, tvQrDesc);
    }
    // getResourceName returns the qualified name in package:id/entry form, so the message shows
    // the layout ID rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
