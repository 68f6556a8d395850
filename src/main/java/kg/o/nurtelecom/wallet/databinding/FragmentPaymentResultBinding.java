/*
 * Binds the payment result layout to typed view references so callers can reach its buttons, text
 * fields, animation and card views without repeated id lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind finds every required child by id and treats the root itself
 * as the swipe-to-refresh view. Only then does it build an instance through the private
 * constructor. A missing child stops binding with a NullPointerException that names that id, so an
 * instance always holds every view, and its final references stay tied to that one inflated tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import core.base.CustomSwipeToRefresh;

import kg.o.nurtelecom.wallet.R;

import wallet.custom.PaymentDetailActionCardView;
import wallet.custom.PaymentDetailCombinedSourcesView;

public final class FragmentPaymentResultBinding implements ViewBinding {
  /**
   * The layout root, typed as CustomSwipeToRefresh because bind casts the view it receives to that
   * type; it is the same object as swipeRefresh.
   */
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnRefund;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBonusMark;

  @NonNull
  public final ImageView ivIconShare;

  @NonNull
  public final LottieAnimationView lavPaymentStatus;

  @NonNull
  public final PaymentDetailActionCardView navcardDetails;

  @NonNull
  public final PaymentDetailActionCardView navcardFavorite;

  @NonNull
  public final PaymentDetailActionCardView navcardTryAgain;

  @NonNull
  public final NestedScrollView scrollableGroup;

  @NonNull
  public final PaymentDetailCombinedSourcesView sourcesView;

  /**
   * Never looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * return one object and refresh state set through either affects the same widget.
   */
  @NonNull
  public final CustomSwipeToRefresh swipeRefresh;

  @NonNull
  public final TextView tvBonusAddedLabel;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvCommissionInfo;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvRefundStatement;

  /**
   * Private, so bind is the only way to build an instance, and it passes each view here only after
   * its lookup came back non-null; the fields are therefore never null and never reassigned.
   */
  private FragmentPaymentResultBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull Button btnPrimary, @NonNull Button btnRefund, @NonNull Button btnSecondary,
      @NonNull ImageView ivBack, @NonNull ImageView ivBonusMark, @NonNull ImageView ivIconShare,
      @NonNull LottieAnimationView lavPaymentStatus,
      @NonNull PaymentDetailActionCardView navcardDetails,
      @NonNull PaymentDetailActionCardView navcardFavorite,
      @NonNull PaymentDetailActionCardView navcardTryAgain,
      @NonNull NestedScrollView scrollableGroup,
      @NonNull PaymentDetailCombinedSourcesView sourcesView,
      @NonNull CustomSwipeToRefresh swipeRefresh, @NonNull TextView tvBonusAddedLabel,
      @NonNull TextView tvBonusAmount, @NonNull TextView tvCommissionInfo,
      @NonNull TextView tvDateTime, @NonNull TextView tvPaymentAmount,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvRefundStatement) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnRefund = btnRefund;
    this.btnSecondary = btnSecondary;
    this.ivBack = ivBack;
    this.ivBonusMark = ivBonusMark;
    this.ivIconShare = ivIconShare;
    this.lavPaymentStatus = lavPaymentStatus;
    this.navcardDetails = navcardDetails;
    this.navcardFavorite = navcardFavorite;
    this.navcardTryAgain = navcardTryAgain;
    this.scrollableGroup = scrollableGroup;
    this.sourcesView = sourcesView;
    this.swipeRefresh = swipeRefresh;
    this.tvBonusAddedLabel = tvBonusAddedLabel;
    this.tvBonusAmount = tvBonusAmount;
    this.tvCommissionInfo = tvCommissionInfo;
    this.tvDateTime = tvDateTime;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvRefundStatement = tvRefundStatement;
  }

  /**
   * Narrows the View type declared by ViewBinding to CustomSwipeToRefresh, so callers can use its
   * methods without a cast.
   */
  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes its layout params only from the layout and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so LayoutInflater returns the layout root rather than the
    // parent, which bind needs for its cast; a non-null parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_payment_result, parent, false);
    // Attaching is done here by hand, so passing true with a null parent throws
    // NullPointerException from addView before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already built from this layout whose root is a CustomSwipeToRefresh.
   * ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself, and
   * returns null when no descendant has the id.
   */
  @NonNull
  public static FragmentPaymentResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Each failed check breaks out of this labeled block with id still set to the id it tried, so
    // the code after the block knows which view was absent; a full pass returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.btn_primary;
      Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      Button btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bonus_mark;
      ImageView ivBonusMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusMark == null) {
        break missingId;
      }

      id = R.id.iv_icon_share;
      ImageView ivIconShare = ViewBindings.findChildViewById(rootView, id);
      if (ivIconShare == null) {
        break missingId;
      }

      id = R.id.lav_payment_status;
      LottieAnimationView lavPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (lavPaymentStatus == null) {
        break missingId;
      }

      id = R.id.navcard_details;
      PaymentDetailActionCardView navcardDetails = ViewBindings.findChildViewById(rootView, id);
      if (navcardDetails == null) {
        break missingId;
      }

      id = R.id.navcard_favorite;
      PaymentDetailActionCardView navcardFavorite = ViewBindings.findChildViewById(rootView, id);
      if (navcardFavorite == null) {
        break missingId;
      }

      id = R.id.navcard_try_again;
      PaymentDetailActionCardView navcardTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (navcardTryAgain == null) {
        break missingId;
      }

      id = R.id.scrollable_group;
      NestedScrollView scrollableGroup = ViewBindings.findChildViewById(rootView, id);
      if (scrollableGroup == null) {
        break missingId;
      }

      id = R.id.sources_view;
      PaymentDetailCombinedSourcesView sourcesView = ViewBindings.findChildViewById(rootView, id);
      if (sourcesView == null) {
        break missingId;
      }

      // No lookup is made for this view: the root is used directly, and the cast throws
      // ClassCastException if the root is some other type.
      CustomSwipeToRefresh swipeRefresh = (CustomSwipeToRefresh) rootView;

      id = R.id.tv_bonus_added_label;
      TextView tvBonusAddedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusAddedLabel == null) {
        break missingId;
      }

      id = R.id.tv_bonus_amount;
      TextView tvBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      id = R.id.tv_commission_info;
      TextView tvCommissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionInfo == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_status;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_statement;
      TextView tvRefundStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatement == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed twice, once as rootView and
      // once as swipeRefresh.
      return new FragmentPaymentResultBinding((CustomSwipeToRefresh) rootView, btnPrimary, btnRefund,
          btnSecondary, ivBack, ivBonusMark, ivIconShare, lavPaymentStatus, navcardDetails,
          navcardFavorite, navcardTryAgain, scrollableGroup, sourcesView, swipeRefresh,
          tvBonusAddedLabel, tvBonusAmount, tvCommissionInfo, tvDateTime, tvPaymentAmount,
          tvPaymentStatus, tvRefundStatement);
    }
    // If btn_primary and btn_refund are found but btn_secondary is not, the third check breaks out
    // with id equal to R.id.btn_secondary, no later view is searched, and getResourceName turns
    // that id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails at once here and returns no partial instance, so a caller never holds a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
