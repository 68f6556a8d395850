/*
 * Binds the OTP input layout: a SelectionEditText, a ConstraintLayout holding the items, six
 * OtpItemView cells, and action and message TextViews. The inflate overloads build the tree from
 * chili_view_input_otp and hand its root to bind. bind looks up each view by ID in a fixed order:
 * input, container, items one to six, then action and message. It returns a binding only when all
 * are found, so callers can use every cell without null checks.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;
import com.fendatro.chili2.view.input.SelectionEditText;
import com.fendatro.chili2.view.input.otp.OtpItemView;

public final class ChiliViewInputOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectionEditText etInput;

  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * The six item fields map one-to-one to otp_item_1 through otp_item_6. A layout lacking any of
   * these IDs fails in bind. Items with other IDs are left unbound.
   */
  @NonNull
  public final OtpItemView otpItem1;

  @NonNull
  public final OtpItemView otpItem2;

  @NonNull
  public final OtpItemView otpItem3;

  @NonNull
  public final OtpItemView otpItem4;

  @NonNull
  public final OtpItemView otpItem5;

  @NonNull
  public final OtpItemView otpItem6;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvMessage;

  private ChiliViewInputOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectionEditText etInput, @NonNull ConstraintLayout itemContainer,
      @NonNull OtpItemView otpItem1, @NonNull OtpItemView otpItem2, @NonNull OtpItemView otpItem3,
      @NonNull OtpItemView otpItem4, @NonNull OtpItemView otpItem5, @NonNull OtpItemView otpItem6,
      @NonNull TextView tvAction, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.itemContainer = itemContainer;
    this.otpItem1 = otpItem1;
    this.otpItem2 = otpItem2;
    this.otpItem3 = otpItem3;
    this.otpItem4 = otpItem4;
    this.otpItem5 = otpItem5;
    this.otpItem6 = otpItem6;
    this.tvAction = tvAction;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiliViewInputOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewInputOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters because attachToRoot is false. The root is
    // added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chili_view_input_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewInputOtpBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it on the first view not found. For
    // example, if items one to three are found but otp_item_4 is not, id holds R.id.otp_item_4.
    // Items five and six, tv_action and tv_message are then never looked up, and only otp_item_4
    // is reported.
    missingId: {
      id = R.id.et_input;
      SelectionEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.otp_item_1;
      OtpItemView otpItem1 = ViewBindings.findChildViewById(rootView, id);
      if (otpItem1 == null) {
        break missingId;
      }

      id = R.id.otp_item_2;
      OtpItemView otpItem2 = ViewBindings.findChildViewById(rootView, id);
      if (otpItem2 == null) {
        break missingId;
      }

      id = R.id.otp_item_3;
      OtpItemView otpItem3 = ViewBindings.findChildViewById(rootView, id);
      if (otpItem3 == null) {
        break missingId;
      }

      id = R.id.otp_item_4;
      OtpItemView otpItem4 = ViewBindings.findChildViewById(rootView, id);
      if (otpItem4 == null) {
        break missingId;
      }

      id = R.id.otp_item_5;
      OtpItemView otpItem5 = ViewBindings.findChildViewById(rootView, id);
      if (otpItem5 == null) {
        break missingId;
      }

      id = R.id.otp_item_6;
      OtpItemView otpItem6 = ViewBindings.findChildViewById(rootView, id);
      if (otpItem6 == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast, not looked up. It throws ClassCastException when the layout root is not
      // a ConstraintLayout.
      return new ChiliViewInputOtpBinding((ConstraintLayout) rootView, etInput, itemContainer,
          otpItem1, otpItem2, otpItem3, otpItem4, otpItem5, otpItem6, tvAction, tvMessage);
    }
    // The numeric ID from the failed step is resolved to its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
