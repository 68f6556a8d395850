/*
 * Binds the fragment_vaccination_status layout and exposes fourteen children: the constraint
 * helpers barrier2, guideline4 and guideline5, plus an image, a scroll container, a switch, a
 * button and seven text views. The inflate overloads create the tree and pass its root to bind.
 * bind resolves every child in field order, casts the root to ConstraintLayout and builds a single
 * immutable holder. Barrier and Guideline are View subclasses, so the same lookup finds them and
 * they count as required like the visible widgets. If any one id is absent, bind throws instead of
 * returning a partly filled object.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

@SuppressWarnings("ALL")
public final class FragmentVaccinationStatusBinding implements ViewBinding {
  /**
   * Root of the tree and the value of getRoot; every public field below is one of its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Switch switchQr;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBonusInfo;

  @NonNull
  public final TextView tvPromotions;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvSwitchQr;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private FragmentVaccinationStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull Button btnAction, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull ImageView ivStatus,
      @NonNull NestedScrollView nestedScrollView, @NonNull Switch switchQr,
      @NonNull TextView tvAgreement, @NonNull TextView tvBonusInfo, @NonNull TextView tvPromotions,
      @NonNull TextView tvRefresh, @NonNull TextView tvStatusDesc, @NonNull TextView tvStatusTitle,
      @NonNull TextView tvSwitchQr) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.btnAction = btnAction;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.ivStatus = ivStatus;
    this.nestedScrollView = nestedScrollView;
    this.switchQr = switchQr;
    this.tvAgreement = tvAgreement;
    this.tvBonusInfo = tvBonusInfo;
    this.tvPromotions = tvPromotions;
    this.tvRefresh = tvRefresh;
    this.tvStatusDesc = tvStatusDesc;
    this.tvStatusTitle = tvStatusTitle;
    this.tvSwitchQr = tvSwitchQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccinationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccinationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation, so inflate itself never attaches and
    // the parent only shapes layout parameters. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_vaccination_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccinationStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null jumps past the return. For example, if
    // tv_refresh is absent, the ten lookups before it succeed and the message names tv_refresh,
    // even if later ids are also missing.
    missingId: {
      id = R.id.barrier2;
      // findChildViewById returns a generic type, so if the view under this id is not a Barrier,
      // the implicit cast on assignment throws ClassCastException rather than the missing-view
      // error.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.switch_qr;
      Switch switchQr = ViewBindings.findChildViewById(rootView, id);
      if (switchQr == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_bonus_info;
      TextView tvBonusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusInfo == null) {
        break missingId;
      }

      id = R.id.tv_promotions;
      TextView tvPromotions = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotions == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch_qr;
      TextView tvSwitchQr = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchQr == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentVaccinationStatusBinding((ConstraintLayout) rootView, barrier2, btnAction,
          guideline4, guideline5, ivStatus, nestedScrollView, switchQr, tvAgreement, tvBonusInfo,
          tvPromotions, tvRefresh, tvStatusDesc, tvStatusTitle, tvSwitchQr);
    }
    // This line is only reached after a break, so id is always assigned here; getResourceName
    // renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
