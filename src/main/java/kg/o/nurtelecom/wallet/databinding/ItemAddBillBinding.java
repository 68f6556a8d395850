package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

/**
 * A view binding class for the "item_add_bill" layout.
 *
 * <p>This class provides direct access to the Views in the layout by storing them as
 * public fields. This avoids the need for frequent lookups using {@link
 * android.view.View#findViewById(int)}.
 */
public final class ItemAddBillBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so binding any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBillsCount;

  private ItemAddBillBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd,
      @NonNull TextView tvBillsCount) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvBillsCount = tvBillsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated LinearLayout, not parent, which
    // the cast in bind relies on.
    View root = inflater.inflate(R.layout.item_add_bill, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBillBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    // tv_add is checked before tv_bills_count, so if both are absent the error names tv_add.
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_bills_count;
      TextView tvBillsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillsCount == null) {
        break missingId;
      }

      return new ItemAddBillBinding((LinearLayout) rootView, tvAdd, tvBillsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
