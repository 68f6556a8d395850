/*
 * Binds the new_fragment_amount_via layout: a LinearLayout root with an amount input, a mixed-pay
 * container and switch, a payment-via view, a bonus amount text, and an included payment-source
 * shimmer block. inflate passes the unattached root to bind, which resolves each child by ID in
 * declaration order and fails on the first one missing. The included block is bound through
 * ShimmerLogoMultiLineBinding.bind, so this holder exposes a nested binding for it rather than a
 * plain view.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kg.o.nurtelecom.ui_view.databinding.ShimmerLogoMultiLineBinding;
import kg.o.nurtelecom.wallet.R;

import view.input.DoubleFilledEditText;
import view.item.LogoMultiTitledView;

public final class NewFragmentAmountViaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DoubleFilledEditText amountInput;

  @NonNull
  public final LinearLayout llMixedPay;

  @NonNull
  public final LogoMultiTitledView paymentVia;

  /**
   * Nested binding for the included shimmer layout; reach its views through this object and its
   * root through its getRoot.
   */
  @NonNull
  public final ShimmerLogoMultiLineBinding shvPaymentSource;

  @NonNull
  public final SwitchMaterial switchMixedPay;

  @NonNull
  public final TextView tvBonusAmount;

  private NewFragmentAmountViaBinding(@NonNull LinearLayout rootView,
      @NonNull DoubleFilledEditText amountInput, @NonNull LinearLayout llMixedPay,
      @NonNull LogoMultiTitledView paymentVia, @NonNull ShimmerLogoMultiLineBinding shvPaymentSource,
      @NonNull SwitchMaterial switchMixedPay, @NonNull TextView tvBonusAmount) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.llMixedPay = llMixedPay;
    this.paymentVia = paymentVia;
    this.shvPaymentSource = shvPaymentSource;
    this.switchMixedPay = switchMixedPay;
    this.tvBonusAmount = tvBonusAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentAmountViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentAmountViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind works on the layout root; attachment follows by
    // hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_fragment_amount_via, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentAmountViaBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress. For example, if payment_via is absent, the break
    // leaves id at R.id.payment_via, the later views are not searched, and that name appears in
    // the message.
    missingId: {
      id = R.id.amount_input;
      DoubleFilledEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.ll_mixed_pay;
      LinearLayout llMixedPay = ViewBindings.findChildViewById(rootView, id);
      if (llMixedPay == null) {
        break missingId;
      }

      id = R.id.payment_via;
      LogoMultiTitledView paymentVia = ViewBindings.findChildViewById(rootView, id);
      if (paymentVia == null) {
        break missingId;
      }

      id = R.id.shv_payment_source;
      // Looked up as a plain View and null-checked first, so a missing include reports
      // shv_payment_source before the nested bind is tried.
      View shvPaymentSource = ViewBindings.findChildViewById(rootView, id);
      if (shvPaymentSource == null) {
        break missingId;
      }
      // Whatever the nested bind throws is not caught here, so the missing-ID message below does
      // not cover views inside the include.
      ShimmerLogoMultiLineBinding binding_shvPaymentSource = ShimmerLogoMultiLineBinding.bind(shvPaymentSource);

      id = R.id.switch_mixed_pay;
      SwitchMaterial switchMixedPay = ViewBindings.findChildViewById(rootView, id);
      if (switchMixedPay == null) {
        break missingId;
      }

      id = R.id.tv_bonus_amount;
      TextView tvBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      return new NewFragmentAmountViaBinding((LinearLayout) rootView, amountInput, llMixedPay,
          paymentVia, binding_shvPaymentSource, switchMixedPay, tvBonusAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
