/*
 * Gives typed access to the five views of the withdrawal balance layout, whose root is a
 * NestedScrollView. inflate builds the tree and hands it to bind, which finds each view by id and
 * either returns a fully populated binding or throws naming the first id it could not find.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import core.custom.WalletLimitsView;

import kg.o.nurtelecom.wallet.R;

import view.divider.TitledDivider;
import view.item.ActionBalanceView;
import view.item.MultiTitleNavigatorView;

public final class FragmentWithdrawalBalanceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ActionBalanceView balance;

  @NonNull
  public final MultiTitleNavigatorView cashoutTitle;

  @NonNull
  public final WalletLimitsView limits;

  @NonNull
  public final ChiliToolbar tbLayout;

  @NonNull
  public final TitledDivider titledDivider;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentWithdrawalBalanceBinding(@NonNull NestedScrollView rootView,
      @NonNull ActionBalanceView balance, @NonNull MultiTitleNavigatorView cashoutTitle,
      @NonNull WalletLimitsView limits, @NonNull ChiliToolbar tbLayout,
      @NonNull TitledDivider titledDivider) {
    this.rootView = rootView;
    this.balance = balance;
    this.cashoutTitle = cashoutTitle;
    this.limits = limits;
    this.tbLayout = tbLayout;
    this.titledDivider = titledDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the returned view is the
    // layout root; the parent, if any, only shapes the layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_withdrawal_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalBalanceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // The order of lookups decides which id is reported: if both limits and tb_layout are absent,
    // limits is named because it is checked first.
    missingId: {
      id = R.id.balance;
      ActionBalanceView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.cashout_title;
      MultiTitleNavigatorView cashoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashoutTitle == null) {
        break missingId;
      }

      id = R.id.limits;
      WalletLimitsView limits = ViewBindings.findChildViewById(rootView, id);
      if (limits == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      ChiliToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.titled_divider;
      TitledDivider titledDivider = ViewBindings.findChildViewById(rootView, id);
      if (titledDivider == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a NestedScrollView; any other root
      // class throws ClassCastException here, after all five lookups have passed.
      return new FragmentWithdrawalBalanceBinding((NestedScrollView) rootView, balance, cashoutTitle,
          limits, tbLayout, titledDivider);
    }
    // id still holds the value from the lookup that failed, so the message carries that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
