/*
 * Holds typed references to the card view root and the four text views of the win-ticket item
 * layout. Callers either use an inflate overload, both of which end in bind, or pass an already
 * inflated root straight to bind. bind finds each child by id and throws a NullPointerException
 * naming the first id it cannot find, so a binding is only built with every field set.
 */
package kg.o.nurtelecom.lottery.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.lottery.base.R;

public final class ItemWinTicketBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNumberTicket;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvService;

  private ItemWinTicketBinding(@NonNull CardView rootView, @NonNull TextView tvDate,
      @NonNull TextView tvNumberTicket, @NonNull TextView tvPrize, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvNumberTicket = tvNumberTicket;
    this.tvPrize = tvPrize;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that parent can still supply layout
    // params, and it is then attached by hand; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_win_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinTicketBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_number_ticket;
      TextView tvNumberTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTicket == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The cast expects a CardView root, so any other root type throws ClassCastException here.
      return new ItemWinTicketBinding((CardView) rootView, tvDate, tvNumberTicket, tvPrize,
          tvService);
    }
    // id still holds the id whose lookup failed, because each step sets id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
