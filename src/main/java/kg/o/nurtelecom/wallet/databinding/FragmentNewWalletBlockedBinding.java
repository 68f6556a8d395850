/*
 * Wraps the inflated blocked-wallet layout and exposes its required views as typed final fields.
 * Both inflate overloads inflate the layout and hand the root to bind. bind checks every required
 * child before calling the private constructor, so a returned instance never holds a missing view.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import core.base.CustomSwipeToRefresh;

import kg.o.nurtelecom.wallet.R;

public final class FragmentNewWalletBlockedBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final Button callSupport;

  @NonNull
  public final ChiliToolbar ctToolbar;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the same object as rootView, because bind fills it from the root itself rather than from
   * a child lookup.
   */
  @NonNull
  public final CustomSwipeToRefresh swipeRefresh;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentNewWalletBlockedBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull Button callSupport, @NonNull ChiliToolbar ctToolbar, @NonNull ImageView icon,
      @NonNull CustomSwipeToRefresh swipeRefresh, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.callSupport = callSupport;
    this.ctToolbar = ctToolbar;
    this.icon = icon;
    this.swipeRefresh = swipeRefresh;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewWalletBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewWalletBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; attaching is done just below.
    View root = inflater.inflate(R.layout.fragment_new_wallet_blocked, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewWalletBlockedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A missing view breaks out of this block with id still set to the lookup that failed, which
    // skips the return and reaches the throw. For example, if both icon and tv_title are absent,
    // icon is checked first and is the one reported.
    missingId: {
      id = R.id.call_support;
      Button callSupport = ViewBindings.findChildViewById(rootView, id);
      if (callSupport == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's descendants. A root of any other type fails here with ClassCastException.
      CustomSwipeToRefresh swipeRefresh = (CustomSwipeToRefresh) rootView;

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentNewWalletBlockedBinding((CustomSwipeToRefresh) rootView, callSupport,
          ctToolbar, icon, swipeRefresh, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
