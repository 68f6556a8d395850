/*
 * Gives typed access to the views of the payment_place_info_bottom_sheet layout: a LinearLayout
 * root, three DividerView instances, a SimpleDraweeView icon, six ImageViews, a contacts
 * LinearLayout and nine TextViews. inflate builds the tree and hands it to bind. bind finds the
 * twenty children one by one, in the order the fields are declared. It stops at the first one that
 * is absent and throws a NullPointerException that names its resource. A binding is only built
 * once every lookup has succeeded, so all its fields are non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import kg.o.nurtelecom.wallet.R;

import view.divider.DividerView;

public final class PaymentPlaceInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself under another name: bind casts rootView to LinearLayout and passes that one
   * view for both this field and rootView.
   */
  @NonNull
  public final LinearLayout cvBottomSheet;

  @NonNull
  public final DividerView divider1;

  @NonNull
  public final DividerView divider2;

  @NonNull
  public final DividerView divider3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivTelegram;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBreaktime;

  /**
   * tv_phone_number and tv_phone_numbers are separate ids, and this binding needs both views to be
   * present.
   */
  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumbers;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeekends;

  @NonNull
  public final TextView tvWorkStatus;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Arguments are positional and many share a type, so passing two TextViews in swapped order
   * would still compile but wire fields to the wrong views; the call in bind lists them in field
   * order.
   */
  private PaymentPlaceInfoBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvBottomSheet, @NonNull DividerView divider1,
      @NonNull DividerView divider2, @NonNull DividerView divider3, @NonNull ImageView ivClose,
      @NonNull ImageView ivFacebook, @NonNull SimpleDraweeView ivIcon,
      @NonNull ImageView ivInstagram, @NonNull ImageView ivTelegram, @NonNull ImageView ivWeb,
      @NonNull ImageView ivWhatsapp, @NonNull LinearLayout llContacts, @NonNull TextView tvAddress,
      @NonNull TextView tvBreaktime, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneNumbers, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvWeekends, @NonNull TextView tvWorkStatus, @NonNull TextView tvWorkTime) {
    this.rootView = rootView;
    this.cvBottomSheet = cvBottomSheet;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivClose = ivClose;
    this.ivFacebook = ivFacebook;
    this.ivIcon = ivIcon;
    this.ivInstagram = ivInstagram;
    this.ivTelegram = ivTelegram;
    this.ivWeb = ivWeb;
    this.ivWhatsapp = ivWhatsapp;
    this.llContacts = llContacts;
    this.tvAddress = tvAddress;
    this.tvBreaktime = tvBreaktime;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumbers = tvPhoneNumbers;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvWeekends = tvWeekends;
    this.tvWorkStatus = tvWorkStatus;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPlaceInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so parent only lends layout params; when attachToParent is true
   * the view is added by addView, so parent must then be non-null.
   */
  @NonNull
  public static PaymentPlaceInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_place_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPlaceInfoBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // id is updated before each lookup, so a break carries the id of the first absent view. With
    // tv_title and tv_address both missing, the message names tv_address, because tv_address is
    // looked up first.
    missingId: {
      LinearLayout cvBottomSheet = (LinearLayout) rootView;

      id = R.id.divider1;
      DividerView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      DividerView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      DividerView divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The type check happens on this assignment, so a view with this id that is not a
      // SimpleDraweeView throws ClassCastException rather than the missing-view error.
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_instagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.iv_telegram;
      ImageView ivTelegram = ViewBindings.findChildViewById(rootView, id);
      if (ivTelegram == null) {
        break missingId;
      }

      id = R.id.iv_web;
      ImageView ivWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivWeb == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.ll_contacts;
      LinearLayout llContacts = ViewBindings.findChildViewById(rootView, id);
      if (llContacts == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_breaktime;
      TextView tvBreaktime = ViewBindings.findChildViewById(rootView, id);
      if (tvBreaktime == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_numbers;
      TextView tvPhoneNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumbers == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weekends;
      TextView tvWeekends = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekends == null) {
        break missingId;
      }

      id = R.id.tv_work_status;
      TextView tvWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      return new PaymentPlaceInfoBottomSheetBinding((LinearLayout) rootView, cvBottomSheet,
          divider1, divider2, divider3, ivClose, ivFacebook, ivIcon, ivInstagram, ivTelegram, ivWeb,
          ivWhatsapp, llContacts, tvAddress, tvBreaktime, tvPhoneNumber, tvPhoneNumbers, tvSubtitle,
          tvTitle, tvWeekends, tvWorkStatus, tvWorkTime);
    }
    // getResourceName turns the int into a package:type/name string for the message, such as one
    // ending in id/tv_work_time when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
