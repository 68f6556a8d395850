package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

import wallet.ui.custom.DiscountCardsRow;

/**
 * A view binding class for the "item_discount_card" layout.
 *
 * <p>This class provides direct access to the Views in the layout by storing them as
 * public fields. This avoids the need for frequent lookups using {@link
 * android.view.View#findViewById(int)}.
 */
public final class ItemDiscountCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * discountCardRow is the only child this layout requires.
   */
  @NonNull
  public final DiscountCardsRow discountCardRow;

  private ItemDiscountCardBinding(@NonNull LinearLayout rootView,
      @NonNull DiscountCardsRow discountCardRow) {
    this.rootView = rootView;
    this.discountCardRow = discountCardRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated LinearLayout, not parent.
    View root = inflater.inflate(R.layout.item_discount_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountCardBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    // If discount_card_row is absent, the exception names it.
    missingId: {
      id = R.id.discount_card_row;
      DiscountCardsRow discountCardRow = ViewBindings.findChildViewById(rootView, id);
      if (discountCardRow == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the row is found.
      return new ItemDiscountCardBinding((LinearLayout) rootView, discountCardRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
