/*
 * Gives typed access to the views of the widget_small_balance_scanner layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind. bind checks for
 * the scanner image, the balance text and the wallet text, in that order. It builds the binding
 * only when all three exist and otherwise throws with the name of the first one missing.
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

public final class WidgetSmallBalanceScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, the same object as rootView, not to a child view.
   */
  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final ImageView ivScanner;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvWallet;

  /**
   * Private, so instances come only from bind once every view is found.
   */
  private WidgetSmallBalanceScannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flContainer, @NonNull ImageView ivScanner, @NonNull TextView tvBalance,
      @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivScanner = ivScanner;
    this.tvBalance = tvBalance;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSmallBalanceScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSmallBalanceScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does that below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_small_balance_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSmallBalanceScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException at
      // once; id is still unassigned here, which is legal because no break comes before id is
      // first set.
      LinearLayout flContainer = (LinearLayout) rootView;

      id = R.id.iv_scanner;
      ImageView ivScanner = ViewBindings.findChildViewById(rootView, id);
      if (ivScanner == null) {
        break missingId;
      }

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

      return new WidgetSmallBalanceScannerBinding((LinearLayout) rootView, flContainer, ivScanner,
          tvBalance, tvWallet);
    }
    // Reached only by a break, with id naming the first view not found, turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
