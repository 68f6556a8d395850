/*
 * Binds the fragment_amount_via layout: a LinearLayout root holding a DoubleFilledEditText, a
 * LinearLayout, a LogoMultiTitledView, a SwitchMaterial and a TextView. Both inflate overloads
 * funnel into bind, which looks up the five ids in a fixed order: amount_input, ll_mixed_pay,
 * payment_via, switch_mixed_pay, tv_bonus_amount. The first id that is absent stops the search and
 * is named in a NullPointerException. Only when all five are found is the private constructor
 * called.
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

import kg.o.nurtelecom.wallet.R;

import view.input.DoubleFilledEditText;
import view.item.LogoMultiTitledView;

public final class FragmentAmountViaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DoubleFilledEditText amountInput;

  @NonNull
  public final LinearLayout llMixedPay;

  @NonNull
  public final LogoMultiTitledView paymentVia;

  @NonNull
  public final SwitchMaterial switchMixedPay;

  @NonNull
  public final TextView tvBonusAmount;

  private FragmentAmountViaBinding(@NonNull LinearLayout rootView,
      @NonNull DoubleFilledEditText amountInput, @NonNull LinearLayout llMixedPay,
      @NonNull LogoMultiTitledView paymentVia, @NonNull SwitchMaterial switchMixedPay,
      @NonNull TextView tvBonusAmount) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.llMixedPay = llMixedPay;
    this.paymentVia = paymentVia;
    this.switchMixedPay = switchMixedPay;
    this.tvBonusAmount = tvBonusAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmountViaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmountViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; actually adding it is the separate
    // addView step below.
    View root = inflater.inflate(R.layout.fragment_amount_via, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmountViaBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Ids are checked in declaration order. Example: if amount_input and ll_mixed_pay exist but
    // payment_via does not, id is R.id.payment_via on break, and switch_mixed_pay and
    // tv_bonus_amount are never looked up.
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

      // The root is cast without a check, so the layout's top view must be a LinearLayout or this
      // throws ClassCastException.
      return new FragmentAmountViaBinding((LinearLayout) rootView, amountInput, llMixedPay,
          paymentVia, switchMixedPay, tvBonusAmount);
    }
    // Reached only through a break, when id holds the absent view's id; getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
