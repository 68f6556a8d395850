/*
 * Holds typed references to the LinearLayout root, the RecyclerView and the title text of the
 * win-ticket list layout. Both inflate overloads end in bind, which finds each child by id and
 * throws a NullPointerException naming the first id it cannot find, so no binding exists with a
 * missing field.
 */
package kg.o.nurtelecom.lottery.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.lottery.base.R;

public final class WinTicketListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWinTicket;

  @NonNull
  public final TextView tvTitle;

  private WinTicketListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWinTicket, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvWinTicket = rvWinTicket;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinTicketListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinTicketListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params, and the addView step below
    // attaches it afterwards; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.win_ticket_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinTicketListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_win_ticket;
      RecyclerView rvWinTicket = ViewBindings.findChildViewById(rootView, id);
      if (rvWinTicket == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new WinTicketListLayoutBinding((LinearLayout) rootView, rvWinTicket, tvTitle);
    }
    // id is the id of the lookup that just failed, because it is set before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
