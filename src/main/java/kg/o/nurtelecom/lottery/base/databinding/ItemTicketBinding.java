/*
 * Binds one ticket row: a ConstraintLayout root with a divider, an icon, and text views for the
 * date, ticket number and service. inflate() inflates the view detached, attaches it only on
 * request, and delegates to bind(). bind() finds the five children in a fixed order and throws,
 * naming the first one that is absent.
 */
package kg.o.nurtelecom.lottery.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.lottery.base.R;

public final class ItemTicketBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root view, so clRoot and getRoot() can be used
   * interchangeably.
   */
  public final ConstraintLayout clRoot;

  /**
   * Typed as a plain View, so the layout may use any view class for the divider id.
   */
  public final View divider;

  public final ImageView icon;

  public final TextView tvDate;

  public final TextView tvNumberTicket;

  public final TextView tvService;

  private ItemTicketBinding(ConstraintLayout rootView, ConstraintLayout clRoot,
      View divider, ImageView icon, TextView tvDate,
      TextView tvNumberTicket, TextView tvService) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.divider = divider;
    this.icon = icon;
    this.tvDate = tvDate;
    this.tvNumberTicket = tvNumberTicket;
    this.tvService = tvService;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTicketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTicketBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When the real parent is passed with false, the inflater still uses that parent to build the
    // root's layout params, even though it does not attach the root. So passing the parent matters
    // for sizing the row.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTicketBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Unlike the other bindings that look up children, this one casts the root before any
      // lookup. A root that is not a ConstraintLayout fails with a ClassCastException before any
      // id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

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

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      return new ItemTicketBinding((ConstraintLayout) rootView, clRoot, divider, icon, tvDate,
          tvNumberTicket, tvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
