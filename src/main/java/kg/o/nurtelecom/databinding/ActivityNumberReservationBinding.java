/*
 * Binds the activity_number_reservation layout, a ConstraintLayout with two buttons, a navigator
 * row, a phone status view, a toolbar and four text views. inflate builds the tree and hands its
 * root to bind. bind looks up all nine children in a fixed order and stops at the first one
 * missing, throwing with its resource name. Only when all nine are found does it call the private
 * constructor, so a returned binding never holds a null child.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;
import core.custom.NavigatorRowView;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.ui.custom.PhoneNumberStatusView;

/**
 * Fields are public and final, so callers read views directly, and the references never change
 * after bind.
 */
public final class ActivityNumberReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangeNumber;

  @NonNull
  public final Button btnReserve;

  @NonNull
  public final NavigatorRowView nrvServiceMaps;

  @NonNull
  public final PhoneNumberStatusView phoneStatus;

  @NonNull
  public final CustomToolbar tbLayout;

  @NonNull
  public final TextView tvBlockedUserInfo;

  @NonNull
  public final TextView tvChosenNumber;

  @NonNull
  public final TextView tvNumberInAuction;

  @NonNull
  public final TextView tvYouChoseNumber;

  /**
   * Private, so the only path here runs through bind after every lookup has succeeded.
   */
  private ActivityNumberReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangeNumber, @NonNull Button btnReserve,
      @NonNull NavigatorRowView nrvServiceMaps, @NonNull PhoneNumberStatusView phoneStatus,
      @NonNull CustomToolbar tbLayout, @NonNull TextView tvBlockedUserInfo,
      @NonNull TextView tvChosenNumber, @NonNull TextView tvNumberInAuction,
      @NonNull TextView tvYouChoseNumber) {
    this.rootView = rootView;
    this.btnChangeNumber = btnChangeNumber;
    this.btnReserve = btnReserve;
    this.nrvServiceMaps = nrvServiceMaps;
    this.phoneStatus = phoneStatus;
    this.tbLayout = tbLayout;
    this.tvBlockedUserInfo = tvBlockedUserInfo;
    this.tvChosenNumber = tvChosenNumber;
    this.tvNumberInAuction = tvNumberInAuction;
    this.tvYouChoseNumber = tvYouChoseNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; attaching is
    // then done manually and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_number_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberReservationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Nine lookups share one exit; id is reassigned before each, so the exception always names the
    // lookup that failed and no later ones.
    missingId: {
      id = R.id.btn_change_number;
      Button btnChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeNumber == null) {
        break missingId;
      }

      id = R.id.btn_reserve;
      Button btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.nrv_service_maps;
      NavigatorRowView nrvServiceMaps = ViewBindings.findChildViewById(rootView, id);
      if (nrvServiceMaps == null) {
        break missingId;
      }

      id = R.id.phone_status;
      PhoneNumberStatusView phoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (phoneStatus == null) {
        break missingId;
      }

      // The toolbar is looked up after the status view; if both are absent, phone_status is
      // reported because lookup stops at the first failure.
      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.tv_blocked_user_info;
      TextView tvBlockedUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_chosen_number;
      TextView tvChosenNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChosenNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_in_auction;
      TextView tvNumberInAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberInAuction == null) {
        break missingId;
      }

      id = R.id.tv_you_chose_number;
      TextView tvYouChoseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvYouChoseNumber == null) {
        break missingId;
      }

      // Reached only after all nine views are found; the cast requires a ConstraintLayout root, or
      // it throws ClassCastException.
      return new ActivityNumberReservationBinding((ConstraintLayout) rootView, btnChangeNumber,
          btnReserve, nrvServiceMaps, phoneStatus, tbLayout, tvBlockedUserInfo, tvChosenNumber,
          tvNumberInAuction, tvYouChoseNumber);
    }
    // For example, if only tv_you_chose_number is absent, the first eight lookups pass and the
    // message names that last resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
