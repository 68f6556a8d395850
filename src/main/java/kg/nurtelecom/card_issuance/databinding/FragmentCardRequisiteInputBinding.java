/*
 * Binds the fragment_card_requisite_input layout: a confirm button, an expiration date input, a
 * card number field, a number keyboard, a LinearLayout container and a toolbar under a
 * ConstraintLayout root. inflate creates the tree without attaching it, adds it to the parent only
 * when asked, and passes the root to bind. bind looks up all six children in a fixed order and
 * throws on the first absent one, so a returned binding has every field set. Each lookup result is
 * assigned to the field's declared type, so a view with the right ID but the wrong class throws
 * ClassCastException rather than the missing-view message.
 */
package kg.nurtelecom.card_issuance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import keyboard.NumberKeyboard;

import kg.nurtelecom.card_issuance.R;

import view.input.CardNumberEditText;

public final class FragmentCardRequisiteInputBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnConfirm;

  public final BaseInputView etCardExpirationDate;

  public final CardNumberEditText etCardNumber;

  public final NumberKeyboard keyboard;

  public final LinearLayout llContainer;

  public final ChiliToolbar toolbar;

  private FragmentCardRequisiteInputBinding(ConstraintLayout rootView,
      Button btnConfirm, BaseInputView etCardExpirationDate,
      CardNumberEditText etCardNumber, NumberKeyboard keyboard,
      LinearLayout llContainer, ChiliToolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCardExpirationDate = etCardExpirationDate;
    this.etCardNumber = etCardNumber;
    this.keyboard = keyboard;
    this.llContainer = llContainer;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCardRequisiteInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCardRequisiteInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_card_requisite_input, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCardRequisiteInputBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_card_expiration_date;
      BaseInputView etCardExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (etCardExpirationDate == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      CardNumberEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      // The keyboard is checked after both inputs. If several views are missing, the message names
      // the earliest one in this order, not the first one in the layout.
      id = R.id.keyboard;
      NumberKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The toolbar is the last check, so its absence is reported only when the other five views
      // were all found.
      id = R.id.toolbar;
      ChiliToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCardRequisiteInputBinding((ConstraintLayout) rootView, btnConfirm,
          etCardExpirationDate, etCardNumber, keyboard, llContainer, toolbar);
    }
    // Example: with btn_confirm present and et_card_expiration_date missing, id holds
    // R.id.et_card_expiration_date, and that full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
