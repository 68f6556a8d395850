/*
 * Gives typed access to the views of the widget_wallet layout, whose root is a LinearLayout. The
 * inflate overloads build the tree and pass its root to bind. bind checks btn_refresh, tv_balance
 * and tv_wallet in that order, and throws naming the first one absent. It constructs the binding
 * only when all three are found.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class WidgetWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView found by the btn_refresh ID, not a Button.
   */
  @NonNull
  public final ImageView btnRefresh;

  /**
   * The root LinearLayout itself, the same object as rootView, rather than a child view.
   */
  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvWallet;

  /**
   * Private, so only bind creates instances, after every lookup succeeds.
   */
  private WidgetWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRefresh,
      @NonNull LinearLayout flContainer, @NonNull TextView tvBalance, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.flContainer = flContainer;
    this.tvBalance = tvBalance;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching happens by addView; a non-null parent is then
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the root cast, so a missing btn_refresh is reported even when the root has
      // the wrong type.
      id = R.id.btn_refresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // Runs only after btn_refresh was found; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout flContainer = (LinearLayout) rootView;

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      return new WidgetWalletBinding((LinearLayout) rootView, btnRefresh, flContainer, tvBalance,
          tvWallet);
    }
    // Only reached through a break, with id holding the last ID tried, converted to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
