/*
 * Gives typed access to the eighteen views of the fragment_confirm_payment layout under a
 * ConstraintLayout root, among them four PaymentDetailSourceView instances, a toolbar, a scroll
 * view and seven TextViews. inflate builds the tree from the layout and passes it to bind. bind
 * searches for each child by id in a fixed order and builds the binding only when all eighteen are
 * present. Otherwise it throws a NullPointerException that names the first missing resource.
 */
package kg.o.nurtelecom.wallet.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.ActionCellView;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.o.nurtelecom.wallet.R;

import view.button.LoaderButton;

import wallet.custom.PaymentDetailSourceView;

/**
 * The constructor is private, so instances exist only through bind. A caller holding a binding can
 * therefore read any field without a null check.
 */
public final class FragmentConfirmPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoaderButton btnPrimary;

  @NonNull
  public final Button btnRefund;

  @NonNull
  public final ActionCellView cellCommissionDetails;

  @NonNull
  public final ImageView ivBonusMark;

  @NonNull
  public final LinearLayout llStatement;

  @NonNull
  public final PaymentDetailSourceView sourceFrom;

  @NonNull
  public final PaymentDetailSourceView sourceFromSecondary;

  @NonNull
  public final PaymentDetailSourceView sourceHowMuch;

  @NonNull
  public final PaymentDetailSourceView sourceTo;

  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final ChiliToolbar toolbar;

  @NonNull
  public final TextView tvBonusAddedLabel;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvLabelFrom;

  @NonNull
  public final TextView tvLabelHowMuch;

  @NonNull
  public final TextView tvLabelTo;

  @NonNull
  public final TextView tvRefundStatement;

  /**
   * bind passes the arguments by position. The four PaymentDetailSourceView and seven TextView
   * parameters share types, so reordering them here without matching bind would silently swap
   * views rather than fail.
   */
  private FragmentConfirmPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderButton btnPrimary, @NonNull Button btnRefund,
      @NonNull ActionCellView cellCommissionDetails, @NonNull ImageView ivBonusMark,
      @NonNull LinearLayout llStatement, @NonNull PaymentDetailSourceView sourceFrom,
      @NonNull PaymentDetailSourceView sourceFromSecondary,
      @NonNull PaymentDetailSourceView sourceHowMuch, @NonNull PaymentDetailSourceView sourceTo,
      @NonNull NestedScrollView svRoot, @NonNull ChiliToolbar toolbar,
      @NonNull TextView tvBonusAddedLabel, @NonNull TextView tvBonusAmount,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvLabelFrom,
      @NonNull TextView tvLabelHowMuch, @NonNull TextView tvLabelTo,
      @NonNull TextView tvRefundStatement) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnRefund = btnRefund;
    this.cellCommissionDetails = cellCommissionDetails;
    this.ivBonusMark = ivBonusMark;
    this.llStatement = llStatement;
    this.sourceFrom = sourceFrom;
    this.sourceFromSecondary = sourceFromSecondary;
    this.sourceHowMuch = sourceHowMuch;
    this.sourceTo = sourceTo;
    this.svRoot = svRoot;
    this.toolbar = toolbar;
    this.tvBonusAddedLabel = tvBonusAddedLabel;
    this.tvBonusAmount = tvBonusAmount;
    this.tvDisclaimer = tvDisclaimer;
    this.tvLabelFrom = tvLabelFrom;
    this.tvLabelHowMuch = tvLabelHowMuch;
    this.tvLabelTo = tvLabelTo;
    this.tvRefundStatement = tvRefundStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root from
    // its attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false returns the layout root while still using parent for
    // layout params. Attaching follows below and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_confirm_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPaymentBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Lookups run in field order, which is alphabetical by id, and stop at the first failure. A
    // layout lacking sv_root reports sv_root even if later ids such as tv_disclaimer are missing
    // too.
    missingId: {
      id = R.id.btn_primary;
      LoaderButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      Button btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.cell_commission_details;
      ActionCellView cellCommissionDetails = ViewBindings.findChildViewById(rootView, id);
      if (cellCommissionDetails == null) {
        break missingId;
      }

      id = R.id.iv_bonus_mark;
      ImageView ivBonusMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusMark == null) {
        break missingId;
      }

      id = R.id.ll_statement;
      LinearLayout llStatement = ViewBindings.findChildViewById(rootView, id);
      if (llStatement == null) {
        break missingId;
      }

      id = R.id.source_from;
      PaymentDetailSourceView sourceFrom = ViewBindings.findChildViewById(rootView, id);
      if (sourceFrom == null) {
        break missingId;
      }

      id = R.id.source_from_secondary;
      PaymentDetailSourceView sourceFromSecondary = ViewBindings.findChildViewById(rootView, id);
      if (sourceFromSecondary == null) {
        break missingId;
      }

      id = R.id.source_how_much;
      PaymentDetailSourceView sourceHowMuch = ViewBindings.findChildViewById(rootView, id);
      if (sourceHowMuch == null) {
        break missingId;
      }

      id = R.id.source_to;
      PaymentDetailSourceView sourceTo = ViewBindings.findChildViewById(rootView, id);
      if (sourceTo == null) {
        break missingId;
      }

      id = R.id.sv_root;
      NestedScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      // The toolbar is searched for inside the root like every other view, so it must sit within
      // the ConstraintLayout and cannot be the root itself.
      id = R.id.toolbar;
      ChiliToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_label_from;
      TextView tvLabelFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFrom == null) {
        break missingId;
      }

      id = R.id.tv_label_how_much;
      TextView tvLabelHowMuch = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHowMuch == null) {
        break missingId;
      }

      id = R.id.tv_label_to;
      TextView tvLabelTo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTo == null) {
        break missingId;
      }

      id = R.id.tv_refund_statement;
      TextView tvRefundStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatement == null) {
        break missingId;
      }

      // This line is reached only with all eighteen views non-null. The cast then requires the
      // root to be a ConstraintLayout, or ClassCastException is thrown.
      return new FragmentConfirmPaymentBinding((ConstraintLayout) rootView, btnPrimary, btnRefund,
          cellCommissionDetails, ivBonusMark, llStatement, sourceFrom, sourceFromSecondary,
          sourceHowMuch, sourceTo, svRoot, toolbar, tvBonusAddedLabel, tvBonusAmount, tvDisclaimer,
          tvLabelFrom, tvLabelHowMuch, tvLabelTo, tvRefundStatement);
    }
    // id holds the failing lookup's id here, and getResourceName turns it into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
