/*
 * Binds the fragment_auto_pay_settings layout: a ConstraintLayout root with a Button, two
 * CardViews, three SelectableMultiTitleViews and two AdditionalTextCellViews, each required. Both
 * inflate overloads funnel into bind, which looks up the eight ids one after another. It returns a
 * binding when all are found, and otherwise throws a NullPointerException naming the first absent
 * id. The constructor is private, so every instance goes through bind.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.AdditionalTextCellView;

import kg.o.nurtelecom.wallet.R;

import view.item.SelectableMultiTitleView;

public final class FragmentAutoPaySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveChanges;

  @NonNull
  public final CardView controls;

  @NonNull
  public final CardView layoutRb;

  @NonNull
  public final SelectableMultiTitleView smtvAutoPay;

  @NonNull
  public final SelectableMultiTitleView smtvAutoTopup;

  @NonNull
  public final SelectableMultiTitleView smtvReminder;

  @NonNull
  public final AdditionalTextCellView tnvPaymentMethod;

  @NonNull
  public final AdditionalTextCellView tnvRepeat;

  /**
   * This only stores the eight views bind has already checked; it does no checks of its own.
   */
  private FragmentAutoPaySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveChanges, @NonNull CardView controls, @NonNull CardView layoutRb,
      @NonNull SelectableMultiTitleView smtvAutoPay,
      @NonNull SelectableMultiTitleView smtvAutoTopup,
      @NonNull SelectableMultiTitleView smtvReminder,
      @NonNull AdditionalTextCellView tnvPaymentMethod,
      @NonNull AdditionalTextCellView tnvRepeat) {
    this.rootView = rootView;
    this.btnSaveChanges = btnSaveChanges;
    this.controls = controls;
    this.layoutRb = layoutRb;
    this.smtvAutoPay = smtvAutoPay;
    this.smtvAutoTopup = smtvAutoTopup;
    this.smtvReminder = smtvReminder;
    this.tnvPaymentMethod = tnvPaymentMethod;
    this.tnvRepeat = tnvRepeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoPaySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoPaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added by hand, so bind always works on the
    // layout's own root; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_auto_pay_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoPaySettingsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookups run in the order the ids are assigned below. Example: if btn_save_changes, controls
    // and layout_rb exist but smtv_auto_pay does not, id is R.id.smtv_auto_pay on break, and the
    // other four ids are never searched. Reordering these steps changes which id a broken layout
    // reports.
    missingId: {
      id = R.id.btn_save_changes;
      Button btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.controls;
      CardView controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.layout_rb;
      CardView layoutRb = ViewBindings.findChildViewById(rootView, id);
      if (layoutRb == null) {
        break missingId;
      }

      id = R.id.smtv_auto_pay;
      SelectableMultiTitleView smtvAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (smtvAutoPay == null) {
        break missingId;
      }

      id = R.id.smtv_auto_topup;
      SelectableMultiTitleView smtvAutoTopup = ViewBindings.findChildViewById(rootView, id);
      if (smtvAutoTopup == null) {
        break missingId;
      }

      id = R.id.smtv_reminder;
      SelectableMultiTitleView smtvReminder = ViewBindings.findChildViewById(rootView, id);
      if (smtvReminder == null) {
        break missingId;
      }

      id = R.id.tnv_payment_method;
      AdditionalTextCellView tnvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tnvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tnv_repeat;
      AdditionalTextCellView tnvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tnvRepeat == null) {
        break missingId;
      }

      // The unchecked cast requires a ConstraintLayout at the top of the layout; any other root
      // throws ClassCastException even when all eight children are present.
      return new FragmentAutoPaySettingsBinding((ConstraintLayout) rootView, btnSaveChanges, controls,
          layoutRb, smtvAutoPay, smtvAutoTopup, smtvReminder, tnvPaymentMethod, tnvRepeat);
    }
    // This runs only after a break, so id always holds a real view id whose full resource name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
