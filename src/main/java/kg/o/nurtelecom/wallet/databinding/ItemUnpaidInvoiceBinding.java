/*
 * Binds the item_unpaid_invoice layout: a LinearLayout root containing a two-button view and a
 * text cell. inflate passes the inflated root to bind, which looks up the buttons and then the
 * cell, and builds the holder only if both exist. The root itself is exposed twice, once through
 * getRoot and once as llRoot.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.AdditionalTextCellView;
import com.fendatro.chili2.view.common.AdditionalDoubleButtonsView;

import kg.o.nurtelecom.wallet.R;

public final class ItemUnpaidInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdditionalDoubleButtonsView additionalBtns;

  @NonNull
  public final AdditionalTextCellView invoiceCell;

  /**
   * Same object as rootView; it is taken by casting the root rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  private ItemUnpaidInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AdditionalDoubleButtonsView additionalBtns,
      @NonNull AdditionalTextCellView invoiceCell, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.additionalBtns = additionalBtns;
    this.invoiceCell = invoiceCell;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnpaidInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnpaidInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens in the next step, so bind always sees the
    // layout root, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_unpaid_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnpaidInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the thrown message names the first absent view; llRoot needs
    // no check because it is the root itself.
    missingId: {
      id = R.id.additional_btns;
      AdditionalDoubleButtonsView additionalBtns = ViewBindings.findChildViewById(rootView, id);
      if (additionalBtns == null) {
        break missingId;
      }

      id = R.id.invoice_cell;
      AdditionalTextCellView invoiceCell = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCell == null) {
        break missingId;
      }

      LinearLayout llRoot = (LinearLayout) rootView;

      return new ItemUnpaidInvoiceBinding((LinearLayout) rootView, additionalBtns, invoiceCell,
          llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
