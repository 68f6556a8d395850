/*
 * Binds the SMS code confirmation layout, exposing its confirm button, code input, scroll view,
 * toolbar and header text as typed fields on a ConstraintLayout root. Inflation goes through bind,
 * which checks five ids in order and builds the instance only when all are found. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.wallet.R;

public final class FragmentPaymentSmsConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final BaseInputView inpSmsCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomToolbar tbLayout;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private; reached only from bind once all five lookups succeeded, so no field is null.
   */
  private FragmentPaymentSmsConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull BaseInputView inpSmsCode,
      @NonNull ScrollView scrollView, @NonNull CustomToolbar tbLayout,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.inpSmsCode = inpSmsCode;
    this.scrollView = scrollView;
    this.tbLayout = tbLayout;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the layout root, which bind casts
    // to ConstraintLayout; a true attachToParent then needs a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.fragment_payment_sms_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches descendants of rootView only. The order btn_confirm, inp_sms_code, scrollView,
   * tb_layout, tv_header decides which id is reported when several are missing: if both
   * inp_sms_code and tv_header are absent, the message names inp_sms_code.
   */
  @NonNull
  public static FragmentPaymentSmsConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.inp_sms_code;
      BaseInputView inpSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (inpSmsCode == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new FragmentPaymentSmsConfirmationBinding((ConstraintLayout) rootView, btnConfirm,
          inpSmsCode, scrollView, tbLayout, tvHeader);
    }
    // id still holds the failing id from the block above, and its resource name makes the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
