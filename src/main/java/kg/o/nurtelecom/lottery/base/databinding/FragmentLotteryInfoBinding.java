/*
 * Holds typed references to the fourteen child views of the lottery info layout, under a
 * CoordinatorLayout root. Both inflate overloads inflate without attaching, add the root to the
 * parent only when asked, and finish in bind(). bind() finds every child by id and either builds
 * the binding or throws, naming the first missing id. All fields are final and set once in the
 * private constructor, so a binding always reflects the single view tree it was built from.
 */
package kg.o.nurtelecom.lottery.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;
import com.google.android.material.appbar.AppBarLayout;

import kg.o.nurtelecom.lottery.base.R;
import kg.o.nurtelecom.lottery.base.ui.custom.WinTicketView;

import view.item.TitleNavigatorView;

public final class FragmentLotteryInfoBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final ChiliToolbar ctToolbar;

  /**
   * info and tickets share the TitleNavigatorView type, so only their ids, R.id.info and
   * R.id.tickets, tell them apart.
   */
  public final TitleNavigatorView info;

  public final LinearLayout linearLayout;

  public final ImageView logo;

  public final RelativeLayout rlTop;

  public final NestedScrollView scrollView;

  public final WinTicketView ticketView;

  public final TitleNavigatorView tickets;

  public final TextView tvLotteryName;

  public final TextView tvNearestDate;

  public final TextView tvNearestDateTitle;

  public final TextView tvNotification;

  public final TextView tvTicketCount;

  /**
   * Private, so instances come only from bind(), and bind() reaches this call only after every
   * child lookup returned non-null.
   */
  private FragmentLotteryInfoBinding(CoordinatorLayout rootView,
      AppBarLayout appBar, ChiliToolbar ctToolbar,
      TitleNavigatorView info, LinearLayout linearLayout, ImageView logo,
      RelativeLayout rlTop, NestedScrollView scrollView,
      WinTicketView ticketView, TitleNavigatorView tickets,
      TextView tvLotteryName, TextView tvNearestDate,
      TextView tvNearestDateTitle, TextView tvNotification,
      TextView tvTicketCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ctToolbar = ctToolbar;
    this.info = info;
    this.linearLayout = linearLayout;
    this.logo = logo;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.ticketView = ticketView;
    this.tickets = tickets;
    this.tvLotteryName = tvLotteryName;
    this.tvNearestDate = tvNearestDate;
    this.tvNearestDateTitle = tvNearestDateTitle;
    this.tvNotification = tvNotification;
    this.tvTicketCount = tvTicketCount;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentLotteryInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLotteryInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated CoordinatorLayout itself. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lottery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLotteryInfoBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. The
    // block label lets a single throw below serve all fourteen checks.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.info;
      TitleNavigatorView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ticket_view;
      WinTicketView ticketView = ViewBindings.findChildViewById(rootView, id);
      if (ticketView == null) {
        break missingId;
      }

      id = R.id.tickets;
      TitleNavigatorView tickets = ViewBindings.findChildViewById(rootView, id);
      if (tickets == null) {
        break missingId;
      }

      id = R.id.tv_lottery_name;
      TextView tvLotteryName = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryName == null) {
        break missingId;
      }

      id = R.id.tv_nearest_date;
      TextView tvNearestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNearestDate == null) {
        break missingId;
      }

      id = R.id.tv_nearest_date_title;
      TextView tvNearestDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNearestDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_ticket_count;
      TextView tvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A root that is not a CoordinatorLayout
      // therefore fails with a ClassCastException rather than with the missing-view message.
      return new FragmentLotteryInfoBinding((CoordinatorLayout) rootView, appBar, ctToolbar, info,
          linearLayout, logo, rlTop, scrollView, ticketView, tickets, tvLotteryName, tvNearestDate,
          tvNearestDateTitle, tvNotification, tvTicketCount);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, if the first seven lookups succeed and ticket_view returns null, id still equals
    // R.id.ticket_view and the message ends in id/ticket_view.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first one in the lookup order above appears in the
    // message. Fixing it may then expose the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
