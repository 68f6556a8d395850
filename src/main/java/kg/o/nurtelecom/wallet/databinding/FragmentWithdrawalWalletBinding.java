/*
 * Gives typed, non-null access to twenty-one views of the withdrawal wallet layout, whose root is
 * a NestedScrollView. The views are two ConstraintLayouts, three LinearLayouts, two ImageViews,
 * seven TextViews, three PaymentCardViews, a BaseCellView, a ShadowLayout, a WalletLimitsView and
 * a ChiliToolbar. inflate builds the tree and delegates to bind. bind looks up each view by ID and
 * returns a binding only when all of them are found; otherwise it throws for the first one that is
 * missing.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.card.PaymentCardView;
import com.fendatro.chili2.view.cells.BaseCellView;
import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import core.custom.WalletLimitsView;

import kg.o.nurtelecom.wallet.R;

public final class FragmentWithdrawalWalletBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as NestedScrollView rather than as a
   * plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BaseCellView bcvOverdraft;

  @NonNull
  public final ConstraintLayout clCardBlocked;

  @NonNull
  public final ConstraintLayout clCardContainer;

  @NonNull
  public final ImageView ivBlockedOverlay;

  @NonNull
  public final ImageView ivVisaCardBg;

  @NonNull
  public final WalletLimitsView limits;

  @NonNull
  public final LinearLayout llCardNotOpened;

  @NonNull
  public final LinearLayout llCardOpened;

  @NonNull
  public final LinearLayout llWalletInfo;

  @NonNull
  public final PaymentCardView pcvCashout;

  @NonNull
  public final PaymentCardView pcvQrCode;

  @NonNull
  public final PaymentCardView pcvReplenish;

  @NonNull
  public final ShadowLayout slOverdraft;

  @NonNull
  public final ChiliToolbar tbLayout;

  @NonNull
  public final TextView tvBlockedOverlayDesc;

  @NonNull
  public final TextView tvCardPan;

  @NonNull
  public final TextView tvCardSubtitle;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvWallet;

  /**
   * Private, and called only from bind once all twenty-one lookups succeed. The arguments must
   * stay in this order because bind passes them by position and many share a type (seven
   * TextViews), so a swap would still compile but would bind views to the wrong fields.
   */
  private FragmentWithdrawalWalletBinding(@NonNull NestedScrollView rootView,
      @NonNull BaseCellView bcvOverdraft, @NonNull ConstraintLayout clCardBlocked,
      @NonNull ConstraintLayout clCardContainer, @NonNull ImageView ivBlockedOverlay,
      @NonNull ImageView ivVisaCardBg, @NonNull WalletLimitsView limits,
      @NonNull LinearLayout llCardNotOpened, @NonNull LinearLayout llCardOpened,
      @NonNull LinearLayout llWalletInfo, @NonNull PaymentCardView pcvCashout,
      @NonNull PaymentCardView pcvQrCode, @NonNull PaymentCardView pcvReplenish,
      @NonNull ShadowLayout slOverdraft, @NonNull ChiliToolbar tbLayout,
      @NonNull TextView tvBlockedOverlayDesc, @NonNull TextView tvCardPan,
      @NonNull TextView tvCardSubtitle, @NonNull TextView tvCardTitle, @NonNull TextView tvIdCard,
      @NonNull TextView tvSum, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.bcvOverdraft = bcvOverdraft;
    this.clCardBlocked = clCardBlocked;
    this.clCardContainer = clCardContainer;
    this.ivBlockedOverlay = ivBlockedOverlay;
    this.ivVisaCardBg = ivVisaCardBg;
    this.limits = limits;
    this.llCardNotOpened = llCardNotOpened;
    this.llCardOpened = llCardOpened;
    this.llWalletInfo = llWalletInfo;
    this.pcvCashout = pcvCashout;
    this.pcvQrCode = pcvQrCode;
    this.pcvReplenish = pcvReplenish;
    this.slOverdraft = slOverdraft;
    this.tbLayout = tbLayout;
    this.tvBlockedOverlayDesc = tvBlockedOverlayDesc;
    this.tvCardPan = tvCardPan;
    this.tvCardSubtitle = tvCardSubtitle;
    this.tvCardTitle = tvCardTitle;
    this.tvIdCard = tvIdCard;
    this.tvSum = tvSum;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the exact view that was passed to bind, narrowed to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root lacks container layout params until
    // something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false, so layout params come from it
    // while attachment happens only once, below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_withdrawal_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalWalletBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      // The checks run in field order, from bcv_overdraft to tv_wallet; because bind stops at the
      // first absent view, the lookups after it are never made.
      id = R.id.bcv_overdraft;
      BaseCellView bcvOverdraft = ViewBindings.findChildViewById(rootView, id);
      if (bcvOverdraft == null) {
        break missingId;
      }

      id = R.id.cl_card_blocked;
      ConstraintLayout clCardBlocked = ViewBindings.findChildViewById(rootView, id);
      if (clCardBlocked == null) {
        break missingId;
      }

      id = R.id.cl_card_container;
      ConstraintLayout clCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCardContainer == null) {
        break missingId;
      }

      id = R.id.iv_blocked_overlay;
      ImageView ivBlockedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockedOverlay == null) {
        break missingId;
      }

      id = R.id.iv_visa_card_bg;
      ImageView ivVisaCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVisaCardBg == null) {
        break missingId;
      }

      id = R.id.limits;
      // findChildViewById is generic, so an ID that resolves to a view of a class other than
      // WalletLimitsView (or PaymentCardView, ShadowLayout, BaseCellView further on) fails with
      // ClassCastException at the assignment rather than coming back as null.
      WalletLimitsView limits = ViewBindings.findChildViewById(rootView, id);
      if (limits == null) {
        break missingId;
      }

      id = R.id.ll_card_not_opened;
      LinearLayout llCardNotOpened = ViewBindings.findChildViewById(rootView, id);
      if (llCardNotOpened == null) {
        break missingId;
      }

      id = R.id.ll_card_opened;
      LinearLayout llCardOpened = ViewBindings.findChildViewById(rootView, id);
      if (llCardOpened == null) {
        break missingId;
      }

      id = R.id.ll_wallet_info;
      LinearLayout llWalletInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWalletInfo == null) {
        break missingId;
      }

      id = R.id.pcv_cashout;
      PaymentCardView pcvCashout = ViewBindings.findChildViewById(rootView, id);
      if (pcvCashout == null) {
        break missingId;
      }

      id = R.id.pcv_qr_code;
      PaymentCardView pcvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (pcvQrCode == null) {
        break missingId;
      }

      id = R.id.pcv_replenish;
      PaymentCardView pcvReplenish = ViewBindings.findChildViewById(rootView, id);
      if (pcvReplenish == null) {
        break missingId;
      }

      id = R.id.sl_overdraft;
      ShadowLayout slOverdraft = ViewBindings.findChildViewById(rootView, id);
      if (slOverdraft == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      // The other withdrawal bindings use the same tb_layout ID name; the lookup is scoped to this
      // rootView, so each binding finds the toolbar in its own tree.
      ChiliToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.tv_blocked_overlay_desc;
      TextView tvBlockedOverlayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedOverlayDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_pan;
      TextView tvCardPan = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPan == null) {
        break missingId;
      }

      id = R.id.tv_card_subtitle;
      TextView tvCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; a different root type throws
      // ClassCastException even after every child has been found.
      return new FragmentWithdrawalWalletBinding((NestedScrollView) rootView, bcvOverdraft,
          clCardBlocked, clCardContainer, ivBlockedOverlay, ivVisaCardBg, limits, llCardNotOpened,
          llCardOpened, llWalletInfo, pcvCashout, pcvQrCode, pcvReplenish, slOverdraft, tbLayout,
          tvBlockedOverlayDesc, tvCardPan, tvCardSubtitle, tvCardTitle, tvIdCard, tvSum, tvWallet);
    }
    // With tv_card_pan and tv_sum both missing, tv_card_pan is checked first, so the message ends
    // with its package:id/tv_card_pan resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
