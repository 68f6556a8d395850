/*
 * Binds the widget_balance_scanner layout: a LinearLayout root holding a Button and two TextViews.
 * bind looks up the button and the text views by id, and it reuses the root itself as flContainer,
 * so getRoot and flContainer return the same object. Instances come only through inflate or bind,
 * and a missing child makes bind throw with its resource name.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class WidgetBalanceScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnScanner;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvWallet;

  private WidgetBalanceScannerBinding(@NonNull LinearLayout rootView, @NonNull Button btnScanner,
      @NonNull LinearLayout flContainer, @NonNull TextView tvBalance, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.btnScanner = btnScanner;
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
  public static WidgetBalanceScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBalanceScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not the parent. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_balance_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBalanceScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_scanner;
      Button btnScanner = ViewBindings.findChildViewById(rootView, id);
      if (btnScanner == null) {
        break missingId;
      }

      // flContainer is the root cast to LinearLayout rather than a looked-up child, so it needs no
      // null check and never sets id. It is the same object later stored in rootView.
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

      return new WidgetBalanceScannerBinding((LinearLayout) rootView, btnScanner, flContainer,
          tvBalance, tvWallet);
    }
    // Example: without tv_wallet in the layout, id was last set to R.id.tv_wallet and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
