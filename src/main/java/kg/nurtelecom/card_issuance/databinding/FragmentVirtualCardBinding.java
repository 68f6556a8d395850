/*
 * Binds the views of the fragment_virtual_card layout to typed fields so a screen can reach its
 * card view, balance text, action cells, toggles and toolbar without doing its own lookups.
 * Callers either use one of the inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up every required child by ID in a fixed order and
 * throws at the first one it cannot find. Otherwise it hands all of them to the private
 * constructor, so an instance exists only when each field holds a view.
 */
package kg.nurtelecom.card_issuance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.card.BankCardView;
import com.fendatro.chili2.view.cells.BaseCellView;
import com.fendatro.chili2.view.cells.ToggleCellView;
import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kg.nurtelecom.card_issuance.R;

/**
 * Holds one non-null reference per required child view plus the CoordinatorLayout root. Every
 * field is final and set once in the constructor, so the binding reflects the view tree as it was
 * when bind ran and does not follow views added or replaced later.
 */
public final class FragmentVirtualCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout balance;

  @NonNull
  public final BankCardView bcvCard;

  @NonNull
  public final BaseCellView blockCard;

  @NonNull
  public final Button btnContactlessPayment;

  @NonNull
  public final BaseCellView btnReplenish;

  @NonNull
  public final BaseCellView btnWithdrawal;

  @NonNull
  public final BaseCellView cellCreatePin;

  @NonNull
  public final ConstraintLayout clElcartShimmer;

  @NonNull
  public final ConstraintLayout clSettings;

  @NonNull
  public final ConstraintLayout clVisaShimmer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialToolbar ctToolbar;

  @NonNull
  public final BaseCellView history;

  @NonNull
  public final ToggleCellView internetPayments;

  @NonNull
  public final ImageView ivSheetRectangle;

  @NonNull
  public final LinearLayout llPaymentBlock;

  @NonNull
  public final NestedScrollView nsvScrollView;

  @NonNull
  public final ShadowLayout settingsShadow;

  @NonNull
  public final ToggleCellView showOnMainToggle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardId;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor just stores them.
   */
  private FragmentVirtualCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout balance,
      @NonNull BankCardView bcvCard, @NonNull BaseCellView blockCard,
      @NonNull Button btnContactlessPayment, @NonNull BaseCellView btnReplenish,
      @NonNull BaseCellView btnWithdrawal, @NonNull BaseCellView cellCreatePin,
      @NonNull ConstraintLayout clElcartShimmer, @NonNull ConstraintLayout clSettings,
      @NonNull ConstraintLayout clVisaShimmer, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MaterialToolbar ctToolbar, @NonNull BaseCellView history,
      @NonNull ToggleCellView internetPayments, @NonNull ImageView ivSheetRectangle,
      @NonNull LinearLayout llPaymentBlock, @NonNull NestedScrollView nsvScrollView,
      @NonNull ShadowLayout settingsShadow, @NonNull ToggleCellView showOnMainToggle,
      @NonNull TextView tvBalance, @NonNull TextView tvCardId) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.balance = balance;
    this.bcvCard = bcvCard;
    this.blockCard = blockCard;
    this.btnContactlessPayment = btnContactlessPayment;
    this.btnReplenish = btnReplenish;
    this.btnWithdrawal = btnWithdrawal;
    this.cellCreatePin = cellCreatePin;
    this.clElcartShimmer = clElcartShimmer;
    this.clSettings = clSettings;
    this.clVisaShimmer = clVisaShimmer;
    this.collapsingToolbar = collapsingToolbar;
    this.ctToolbar = ctToolbar;
    this.history = history;
    this.internetPayments = internetPayments;
    this.ivSheetRectangle = ivSheetRectangle;
    this.llPaymentBlock = llPaymentBlock;
    this.nsvScrollView = nsvScrollView;
    this.settingsShadow = settingsShadow;
    this.showOnMainToggle = showOnMainToggle;
    this.tvBalance = tvBalance;
    this.tvCardId = tvCardId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent for the root, while the actual attachment is left to the next step.
    View root = inflater.inflate(R.layout.fragment_virtual_card, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent fails here with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below stores its resource ID in id before searching, so when a view is missing
    // the break leaves id naming exactly that view. Lookups run in a fixed order, only the first
    // missing ID is reported, and the later ones are never searched.
    missingId: {
      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches the views beneath rootView and yields null when
      // the ID is absent. The result is assigned to the declared type without a check, so a view
      // of another class under this ID would fail with a ClassCastException.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.balance;
      ConstraintLayout balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bcv_card;
      BankCardView bcvCard = ViewBindings.findChildViewById(rootView, id);
      if (bcvCard == null) {
        break missingId;
      }

      id = R.id.block_card;
      BaseCellView blockCard = ViewBindings.findChildViewById(rootView, id);
      if (blockCard == null) {
        break missingId;
      }

      id = R.id.btn_contactless_payment;
      Button btnContactlessPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnContactlessPayment == null) {
        break missingId;
      }

      id = R.id.btn_replenish;
      BaseCellView btnReplenish = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenish == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      BaseCellView btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.cell_create_pin;
      BaseCellView cellCreatePin = ViewBindings.findChildViewById(rootView, id);
      if (cellCreatePin == null) {
        break missingId;
      }

      id = R.id.cl_elcart_shimmer;
      ConstraintLayout clElcartShimmer = ViewBindings.findChildViewById(rootView, id);
      if (clElcartShimmer == null) {
        break missingId;
      }

      id = R.id.cl_settings;
      ConstraintLayout clSettings = ViewBindings.findChildViewById(rootView, id);
      if (clSettings == null) {
        break missingId;
      }

      id = R.id.cl_visa_shimmer;
      ConstraintLayout clVisaShimmer = ViewBindings.findChildViewById(rootView, id);
      if (clVisaShimmer == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      MaterialToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.history;
      BaseCellView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.internet_payments;
      ToggleCellView internetPayments = ViewBindings.findChildViewById(rootView, id);
      if (internetPayments == null) {
        break missingId;
      }

      id = R.id.iv_sheet_rectangle;
      ImageView ivSheetRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetRectangle == null) {
        break missingId;
      }

      id = R.id.ll_payment_block;
      LinearLayout llPaymentBlock = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentBlock == null) {
        break missingId;
      }

      id = R.id.nsv_scroll_view;
      NestedScrollView nsvScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nsvScrollView == null) {
        break missingId;
      }

      id = R.id.settings_shadow;
      ShadowLayout settingsShadow = ViewBindings.findChildViewById(rootView, id);
      if (settingsShadow == null) {
        break missingId;
      }

      id = R.id.show_on_main_toggle;
      ToggleCellView showOnMainToggle = ViewBindings.findChildViewById(rootView, id);
      if (showOnMainToggle == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root itself is cast to
      // CoordinatorLayout, so a layout whose top element is another type throws a
      // ClassCastException here.
      return new FragmentVirtualCardBinding((CoordinatorLayout) rootView, appBar, balance, bcvCard,
          blockCard, btnContactlessPayment, btnReplenish, btnWithdrawal, cellCreatePin,
          clElcartShimmer, clSettings, clVisaShimmer, collapsingToolbar, ctToolbar, history,
          internetPayments, ivSheetRectangle, llPaymentBlock, nsvScrollView, settingsShadow,
          showOnMainToggle, tvBalance, tvCardId);
    }
    // Turns the numeric ID left in id into its full resource name, in the package:type/entry form;
    // for example, a missing tv_card_id would be reported with a name ending in id/tv_card_id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate always receive either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
