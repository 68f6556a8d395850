/*
 * Binds the user profile layout, a ConstraintLayout root holding an app bar, two image views named
 * avatar and bg, an identification status card with its text, two input fields for name and last
 * name, and a custom toolbar. inflate creates R.layout.activity_user_profile and forwards it to
 * bind. bind resolves the eight IDs in field order and builds the binding only when each one is
 * present; otherwise the first missing ID is reported in a NullPointerException.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final SimpleDraweeView bg;

  @NonNull
  public final CardView cvIdentificationStatus;

  @NonNull
  public final BaseInputView etProfileLastname;

  @NonNull
  public final BaseInputView etProfileName;

  @NonNull
  public final CustomToolbar tb;

  @NonNull
  public final TextView tvIdentificationStatus;

  private ActivityUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull SimpleDraweeView avatar, @NonNull SimpleDraweeView bg,
      @NonNull CardView cvIdentificationStatus, @NonNull BaseInputView etProfileLastname,
      @NonNull BaseInputView etProfileName, @NonNull CustomToolbar tb,
      @NonNull TextView tvIdentificationStatus) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.avatar = avatar;
    this.bg = bg;
    this.cvIdentificationStatus = cvIdentificationStatus;
    this.etProfileLastname = etProfileLastname;
    this.etProfileName = etProfileName;
    this.tb = tb;
    this.tvIdentificationStatus = tvIdentificationStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form; delegates with a null parent and no attaching.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached even when attachToParent is true and is then added with
   * addView, so parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run app_bar, avatar, bg, cv_identification_status, et_profile_lastname,
   * et_profile_name, tb, tv_identification_status; this order decides which ID is named when more
   * than one is absent.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg;
      SimpleDraweeView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cv_identification_status;
      CardView cvIdentificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvIdentificationStatus == null) {
        break missingId;
      }

      id = R.id.et_profile_lastname;
      BaseInputView etProfileLastname = ViewBindings.findChildViewById(rootView, id);
      if (etProfileLastname == null) {
        break missingId;
      }

      id = R.id.et_profile_name;
      BaseInputView etProfileName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileName == null) {
        break missingId;
      }

      id = R.id.tb;
      CustomToolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_identification_status;
      TextView tvIdentificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationStatus == null) {
        break missingId;
      }

      // All eight references are non-null here; the cast requires rootView to be this layout's
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, appBar, avatar, bg,
          cvIdentificationStatus, etProfileLastname, etProfileName, tb, tvIdentificationStatus);
    }
    // Example: a layout without tb leaves id = R.id.tb after the seventh lookup, and
    // getResourceName turns it into a package:id/tb string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means a caller never holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
