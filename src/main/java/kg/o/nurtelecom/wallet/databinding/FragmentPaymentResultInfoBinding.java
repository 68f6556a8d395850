/*
 * Gives typed access to the views of the payment result info layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and pass it to bind. bind looks up all
 * twenty child views by id in a fixed order and builds the binding only when every one is present.
 * The first absent view stops the process with a NullPointerException naming that id. Instances
 * hold only final references into one inflated tree and add no behaviour of their own.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import kg.o.nurtelecom.wallet.R;

import view.divider.TitledDivider;
import view.item.LogoMultiTitledView;

public final class FragmentPaymentResultInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the received view to ConstraintLayout only after all
   * lookups pass, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpenMain;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final CardView cvPaymentDetails;

  @NonNull
  public final ImageButton ibtnBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Declared as ConstraintLayout, unlike llAmount, llFrom, llInfo and llTo; code that reaches it
   * gets ConstraintLayout APIs, not LinearLayout ones.
   */
  @NonNull
  public final ConstraintLayout llStatus;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final ScrollView nsvInfo;

  @NonNull
  public final LogoMultiTitledView paymentTo;

  @NonNull
  public final SimpleDraweeView sdvResultIcon;

  @NonNull
  public final TitledDivider tdPaymentDetails;

  @NonNull
  public final TitledDivider tdPaymentRefund;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind after all twenty lookups returned non-null views;
   * each field is final and set once here.
   */
  private FragmentPaymentResultInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOpenMain, @NonNull Button btnSecondary,
      @NonNull CardView cvPaymentDetails, @NonNull ImageButton ibtnBack,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMore, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llFrom, @NonNull LinearLayout llInfo,
      @NonNull ConstraintLayout llStatus, @NonNull LinearLayout llTo, @NonNull ScrollView nsvInfo,
      @NonNull LogoMultiTitledView paymentTo, @NonNull SimpleDraweeView sdvResultIcon,
      @NonNull TitledDivider tdPaymentDetails, @NonNull TitledDivider tdPaymentRefund,
      @NonNull TextView tvAmount, @NonNull TextView tvCommission, @NonNull TextView tvCurrency,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnOpenMain = btnOpenMain;
    this.btnSecondary = btnSecondary;
    this.cvPaymentDetails = cvPaymentDetails;
    this.ibtnBack = ibtnBack;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.llAmount = llAmount;
    this.llFrom = llFrom;
    this.llInfo = llInfo;
    this.llStatus = llStatus;
    this.llTo = llTo;
    this.nsvInfo = nsvInfo;
    this.paymentTo = paymentTo;
    this.sdvResultIcon = sdvResultIcon;
    this.tdPaymentDetails = tdPaymentDetails;
    this.tdPaymentRefund = tdPaymentRefund;
    this.tvAmount = tvAmount;
    this.tvCommission = tvCommission;
    this.tvCurrency = tvCurrency;
    this.tvStatus = tvStatus;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can work with the root
   * as a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params come only from the
   * layout itself.
   */
  @NonNull
  public static FragmentPaymentResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root, which bind casts to
    // ConstraintLayout; with true it would return the parent instead. A non-null parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_payment_result_info, parent, false);
    // Because attaching is done by hand, a true flag with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree already built from this layout and searches only the descendants of rootView,
   * checking the twenty ids in declaration order.
   */
  @NonNull
  public static FragmentPaymentResultInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // If ll_from is absent, the checks from btn_open_main through ll_amount pass, and the eighth
    // breaks out with id equal to R.id.ll_from. The twelve lookups after it never run, and control
    // falls to the throw below.
    missingId: {
      id = R.id.btn_open_main;
      Button btnOpenMain = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMain == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.cv_payment_details;
      CardView cvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.ibtn_back;
      ImageButton ibtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_from;
      LinearLayout llFrom = ViewBindings.findChildViewById(rootView, id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_status;
      ConstraintLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_to;
      LinearLayout llTo = ViewBindings.findChildViewById(rootView, id);
      if (llTo == null) {
        break missingId;
      }

      id = R.id.nsv_info;
      ScrollView nsvInfo = ViewBindings.findChildViewById(rootView, id);
      if (nsvInfo == null) {
        break missingId;
      }

      id = R.id.payment_to;
      LogoMultiTitledView paymentTo = ViewBindings.findChildViewById(rootView, id);
      if (paymentTo == null) {
        break missingId;
      }

      id = R.id.sdv_result_icon;
      SimpleDraweeView sdvResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvResultIcon == null) {
        break missingId;
      }

      id = R.id.td_payment_details;
      TitledDivider tdPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tdPaymentDetails == null) {
        break missingId;
      }

      id = R.id.td_payment_refund;
      TitledDivider tdPaymentRefund = ViewBindings.findChildViewById(rootView, id);
      if (tdPaymentRefund == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded; the root cast comes last, so a wrong root type
      // is reported as ClassCastException rather than as a missing id.
      return new FragmentPaymentResultInfoBinding((ConstraintLayout) rootView, btnOpenMain,
          btnSecondary, cvPaymentDetails, ibtnBack, ivIcon, ivMore, llAmount, llFrom, llInfo,
          llStatus, llTo, nsvInfo, paymentTo, sdvResultIcon, tdPaymentDetails, tdPaymentRefund,
          tvAmount, tvCommission, tvCurrency, tvStatus);
    }
    // getResourceName gives the package:type/name string for the failing id, so the message names
    // the view rather than showing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
