/*
 * Binds the fragment_visa_issuanca_sms_confirm layout, a LinearLayout holding a toolbar, a title,
 * a subtitle, an OtpInputView for entering a code and a confirm button. Both inflate overloads
 * inflate the layout and call bind. bind finds the five children by ID in order, throws on the
 * first missing one and otherwise builds the binding around the root cast to LinearLayout.
 */
package kg.nurtelecom.card_issuance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.otp.OtpInputView;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.nurtelecom.card_issuance.R;

public final class FragmentVisaIssuancaSmsConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ChiliToolbar ctToolbar;

  @NonNull
  public final OtpInputView otpInputView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all five views were found; the constructor
   * stores each reference unchanged.
   */
  private FragmentVisaIssuancaSmsConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ChiliToolbar ctToolbar,
      @NonNull OtpInputView otpInputView, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ctToolbar = ctToolbar;
    this.otpInputView = otpInputView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisaIssuancaSmsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisaIssuancaSmsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only derives layout parameters from parent; the
    // optional attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_visa_issuanca_sms_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisaIssuancaSmsConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves the ID of the first missing view. For
    // example, if otp_input_view is absent, tv_subtitle and tv_title are never looked up and the
    // message names otp_input_view.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.otp_input_view;
      OtpInputView otpInputView = ViewBindings.findChildViewById(rootView, id);
      if (otpInputView == null) {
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

      // The root must be a LinearLayout; any other type throws a ClassCastException here, after
      // all lookups have succeeded.
      return new FragmentVisaIssuancaSmsConfirmBinding((LinearLayout) rootView, btnConfirm,
          ctToolbar, otpInputView, tvSubtitle, tvTitle);
    }
    // Resolves the failing ID to its package:type/entry name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
