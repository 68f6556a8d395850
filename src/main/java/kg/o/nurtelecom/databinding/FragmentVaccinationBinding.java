/*
 * Binds the fragment_vaccination layout, whose root is a NestedScrollView, to a button, a card,
 * two image views, a RecyclerView, a switch and two text views. The inflate overloads inflate the
 * layout without attaching it and pass its root to bind. bind checks each child ID in field-name
 * order, and any miss ends in a NullPointerException naming that ID; otherwise the private
 * constructor stores every view. Since nestedScrollView is the root itself, it is the same object
 * getRoot returns.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class FragmentVaccinationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnGetCertificate;

  @NonNull
  public final CardView cvAvatarHolder;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVaccineQr;

  /**
   * Filled from the root view, not by lookup, so it and rootView always refer to the same
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvVaccines;

  @NonNull
  public final SwitchCompat switchQr;

  @NonNull
  public final TextView tvCredentials;

  @NonNull
  public final TextView tvVaccinationShortcutSwitch;

  /**
   * Private so that bind is the only way to build an instance, and every stored view has passed
   * its null check first.
   */
  private FragmentVaccinationBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnGetCertificate, @NonNull CardView cvAvatarHolder,
      @NonNull ImageView ivUserAvatar, @NonNull ImageView ivVaccineQr,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvVaccines,
      @NonNull SwitchCompat switchQr, @NonNull TextView tvCredentials,
      @NonNull TextView tvVaccinationShortcutSwitch) {
    this.rootView = rootView;
    this.btnGetCertificate = btnGetCertificate;
    this.cvAvatarHolder = cvAvatarHolder;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVaccineQr = ivVaccineQr;
    this.nestedScrollView = nestedScrollView;
    this.rvVaccines = rvVaccines;
    this.switchQr = switchQr;
    this.tvCredentials = tvCredentials;
    this.tvVaccinationShortcutSwitch = tvVaccinationShortcutSwitch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that bind gets the layout root and not the parent; the parent only
    // shapes the root's LayoutParams, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vaccination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccinationBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below this block, and id still holds the ID that
    // failed.
    missingId: {
      id = R.id.btn_get_certificate;
      // findChildViewById searches the root's descendants and returns null when none has this ID;
      // the result is cast to Button.
      Button btnGetCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCertificate == null) {
        break missingId;
      }

      id = R.id.cv_avatar_holder;
      CardView cvAvatarHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatarHolder == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vaccine_qr;
      ImageView ivVaccineQr = ViewBindings.findChildViewById(rootView, id);
      if (ivVaccineQr == null) {
        break missingId;
      }

      // No lookup here; the root is cast and throws ClassCastException if it is not a
      // NestedScrollView. No break can follow this step, so id keeps the earlier value harmlessly.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.rv_vaccines;
      RecyclerView rvVaccines = ViewBindings.findChildViewById(rootView, id);
      if (rvVaccines == null) {
        break missingId;
      }

      id = R.id.switch_qr;
      // The result is cast to SwitchCompat, so a view of a different class using this ID fails
      // with ClassCastException rather than a missing-view error.
      SwitchCompat switchQr = ViewBindings.findChildViewById(rootView, id);
      if (switchQr == null) {
        break missingId;
      }

      id = R.id.tv_credentials;
      TextView tvCredentials = ViewBindings.findChildViewById(rootView, id);
      if (tvCredentials == null) {
        break missingId;
      }

      id = R.id.tv_vaccination_shortcut_switch;
      TextView tvVaccinationShortcutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccinationShortcutSwitch == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so rootView and nestedScrollView end up as the
      // same instance.
      return new FragmentVaccinationBinding((NestedScrollView) rootView, btnGetCertificate,
          cvAvatarHolder, ivUserAvatar, ivVaccineQr, nestedScrollView, rvVaccines, switchQr,
          tvCredentials, tvVaccinationShortcutSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if iv_user_avatar and rv_vaccines were both absent, the break would come at
    // iv_user_avatar first, so only that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
