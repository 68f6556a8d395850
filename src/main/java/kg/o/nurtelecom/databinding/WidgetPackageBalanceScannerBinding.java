/*
 * Gives typed access to the widget_package_balance_scanner layout: a LinearLayout root with a
 * Button and four TextViews. bind finds the button and then the text views by id, and it reuses
 * the root as flContainer, so both references point to one object. Either inflate overload builds
 * the tree and passes its root to bind. A failed lookup stops binding and reports the missing id.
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

public final class WidgetPackageBalanceScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnScanner;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvInternet;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvWallet;

  /**
   * Private, because bind is the only caller and has already checked each argument. bind passes
   * the root twice, once as rootView and once as flContainer.
   */
  private WidgetPackageBalanceScannerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnScanner, @NonNull LinearLayout flContainer, @NonNull TextView tvBalance,
      @NonNull TextView tvInternet, @NonNull TextView tvMinutes, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.btnScanner = btnScanner;
    this.flContainer = flContainer;
    this.tvBalance = tvBalance;
    this.tvInternet = tvInternet;
    this.tvMinutes = tvMinutes;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPackageBalanceScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPackageBalanceScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. attachToParent true
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_package_balance_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPackageBalanceScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_scanner;
      Button btnScanner = ViewBindings.findChildViewById(rootView, id);
      if (btnScanner == null) {
        break missingId;
      }

      // No lookup here: the root itself is flContainer. For a non-LinearLayout root, this cast
      // throws ClassCastException before the four text views are searched.
      LinearLayout flContainer = (LinearLayout) rootView;

      // Lookups continue as tv_balance, tv_internet, tv_minutes, tv_wallet. If tv_internet and
      // tv_wallet were both missing, only tv_internet would be reported, because the first break
      // ends the search.
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_internet;
      TextView tvInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvInternet == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      return new WidgetPackageBalanceScannerBinding((LinearLayout) rootView, btnScanner, flContainer,
          tvBalance, tvInternet, tvMinutes, tvWallet);
    }
    // id still holds the failing lookup's id, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
