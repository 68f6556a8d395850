/*
 * Binds the item_payment_history layout, which has a CardView root, to seven child views plus the
 * card itself. inflate creates the tree and passes it to bind. bind looks up each child by id and
 * reuses the root as the card field. The binding is built only if every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.nurtelecom.saima_account.R;

public final class ItemPaymentHistoryBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView amount;

  /**
   * Holds the same object as the private rootView, so card and getRoot() return one instance.
   */
  public final CardView card;

  public final TextView date;

  public final View divider;

  public final ImageView icon;

  public final TextView status;

  public final TextView subTitle;

  public final TextView title;

  private ItemPaymentHistoryBinding(CardView rootView, TextView amount, CardView card,
      TextView date, View divider, ImageView icon, TextView status, TextView subTitle,
      TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.card = card;
    this.date = date;
    this.divider = divider;
    this.icon = icon;
    this.status = status;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemPaymentHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPaymentHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaymentHistoryBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The root view itself is the card.
      CardView card = (CardView) rootView;

      // No lookup is done for card. id still holds R.id.amount until this assignment, and a root
      // that is not a CardView fails with a ClassCastException before date is searched.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // card is passed both as the root and as the card field. This keeps the two references
      // identical.
      return new ItemPaymentHistoryBinding(card, amount, card, date, divider, icon, status, subTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
