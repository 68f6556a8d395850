/*
 * Binds the ticket list layout: a LinearLayout root holding a toolbar and a RecyclerView for
 * tickets. inflate() inflates without attaching, adds the view to the parent on request, and hands
 * it to bind(). bind() requires both children and throws if either is absent.
 */
package kg.o.nurtelecom.lottery.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.o.nurtelecom.lottery.base.R;

public final class FragmentTicketListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ChiliToolbar ctToolbar;

  public final RecyclerView rvTickets;

  private FragmentTicketListBinding(LinearLayout rootView,
      ChiliToolbar ctToolbar, RecyclerView rvTickets) {
    this.rootView = rootView;
    this.ctToolbar = ctToolbar;
    this.rvTickets = rvTickets;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTicketListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTicketListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent may be null. With true, parent.addView is called, and
    // a null parent throws.
    View root = inflater.inflate(R.layout.fragment_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTicketListBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // The toolbar is searched first, so if both children are missing, the message names
    // ct_toolbar.
    missingId: {
      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.rv_tickets;
      RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after both lookups. A wrong root type therefore surfaces
      // as a ClassCastException only when both children were present.
      return new FragmentTicketListBinding((LinearLayout) rootView, ctToolbar, rvTickets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
