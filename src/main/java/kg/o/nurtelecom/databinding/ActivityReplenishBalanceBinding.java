/*
 * Binds the activity_replenish_balance layout: a button, an amount input view, a masked number
 * input and a toolbar, all inside a LinearLayout root. inflate builds the tree and calls bind.
 * bind looks up four children by ID and reuses the root itself as llRoot before returning an
 * immutable holder.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;
import com.fendatro.chili2.view.input.MaskedInputView;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivityReplenishBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReplenish;

  @NonNull
  public final BaseInputView fetAmount;

  /**
   * This is the same object as the root returned by getRoot; it is not found through a child
   * lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MaskedInputView mivNumber;

  @NonNull
  public final CustomToolbar tbLayout;

  private ActivityReplenishBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReplenish, @NonNull BaseInputView fetAmount, @NonNull LinearLayout llRoot,
      @NonNull MaskedInputView mivNumber, @NonNull CustomToolbar tbLayout) {
    this.rootView = rootView;
    this.btnReplenish = btnReplenish;
    this.fetAmount = fetAmount;
    this.llRoot = llRoot;
    this.mivNumber = mivNumber;
    this.tbLayout = tbLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplenishBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplenishBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_replenish_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplenishBalanceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that the throw below reports the first absent view.
    // For example, a layout without fet_amount stops there, and miv_number and tb_layout are never
    // searched.
    missingId: {
      id = R.id.btn_replenish;
      Button btnReplenish = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenish == null) {
        break missingId;
      }

      id = R.id.fet_amount;
      BaseInputView fetAmount = ViewBindings.findChildViewById(rootView, id);
      if (fetAmount == null) {
        break missingId;
      }

      // The root is cast without a lookup because findChildViewById searches only the descendants
      // of rootView, never rootView itself. If the root is not a LinearLayout, this cast throws
      // ClassCastException before the remaining views are checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.miv_number;
      MaskedInputView mivNumber = ViewBindings.findChildViewById(rootView, id);
      if (mivNumber == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      return new ActivityReplenishBalanceBinding((LinearLayout) rootView, btnReplenish, fetAmount,
          llRoot, mivNumber, tbLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
