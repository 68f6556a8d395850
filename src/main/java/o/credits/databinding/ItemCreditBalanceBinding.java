/*
 * Wraps the item_credit_balance layout, whose root is itself the DetailCellView, so the binding
 * holds one view under two fields. inflate hands the root to bind, which only checks for null and
 * casts. No child lookup happens, so there is no missing-view case.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendatro.chili2.view.cells.DetailCellView;

import o.credits.R;

public final class ItemCreditBalanceBinding implements ViewBinding {
  @NonNull
  private final DetailCellView rootView;

  @NonNull
  public final DetailCellView dcvCredit;

  private ItemCreditBalanceBinding(@NonNull DetailCellView rootView,
      @NonNull DetailCellView dcvCredit) {
    this.rootView = rootView;
    this.dcvCredit = dcvCredit;
  }

  @Override
  @NonNull
  public DetailCellView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credit_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditBalanceBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this explicit check is what produces a
    // NullPointerException labelled with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dcvCredit and rootView are the same object. A root of any other type fails this cast with
    // ClassCastException.
    DetailCellView dcvCredit = (DetailCellView) rootView;

    return new ItemCreditBalanceBinding((DetailCellView) rootView, dcvCredit);
  }
}
