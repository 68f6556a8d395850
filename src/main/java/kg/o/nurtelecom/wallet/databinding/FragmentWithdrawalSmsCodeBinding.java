/*
 * Gives typed access to the SMS code withdrawal layout: a ConstraintLayout root with a confirm
 * button, a code input view, a number keyboard, a toolbar and a text view. inflate builds the view
 * tree and forwards it to bind. bind resolves the five children by ID in a fixed order and either
 * returns a fully populated binding or throws on the first one that is missing. Nothing here
 * connects the keyboard to the input; that wiring is left to whatever code uses the binding.
 */
package kg.o.nurtelecom.wallet.databinding;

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

import com.fendatro.chili2.view.input.BaseInputView;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import keyboard.NumberKeyboard;

import kg.o.nurtelecom.wallet.R;

public final class FragmentWithdrawalSmsCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final BaseInputView inpSmsCode;

  @NonNull
  public final NumberKeyboard smsKeyboard;

  @NonNull
  public final ChiliToolbar tbLayout;

  @NonNull
  public final TextView tvCodeSent;

  private FragmentWithdrawalSmsCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull BaseInputView inpSmsCode,
      @NonNull NumberKeyboard smsKeyboard, @NonNull ChiliToolbar tbLayout,
      @NonNull TextView tvCodeSent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.inpSmsCode = inpSmsCode;
    this.smsKeyboard = smsKeyboard;
    this.tbLayout = tbLayout;
    this.tvCodeSent = tvCodeSent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and nothing attached, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the inflater apply layout params
    // based on the parent; the root is then attached by hand, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_withdrawal_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalSmsCodeBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first miss, id holds the missing view's ID.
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

      id = R.id.sms_keyboard;
      // The keyboard and input IDs must resolve to views of these classes or their subclasses;
      // findChildViewById is generic, so any other type raises ClassCastException on assignment.
      NumberKeyboard smsKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (smsKeyboard == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      ChiliToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.tv_code_sent;
      TextView tvCodeSent = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSent == null) {
        break missingId;
      }

      return new FragmentWithdrawalSmsCodeBinding((ConstraintLayout) rootView, btnConfirm,
          inpSmsCode, smsKeyboard, tbLayout, tvCodeSent);
    }
    // Only the first missing ID is reported: with inp_sms_code and tv_code_sent both absent, the
    // message names inp_sms_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
