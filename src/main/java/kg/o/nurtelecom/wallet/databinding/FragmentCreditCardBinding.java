/*
 * Gives typed access to the fragment_credit_card layout, whose root is a CustomSwipeToRefresh
 * holding a RecyclerView and a button. bind searches for the two children by id and takes the
 * swipe container from the root itself. That root is exposed both by getRoot and as swipeRefresh.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.base.CustomSwipeToRefresh;

import kg.o.nurtelecom.wallet.R;

public final class FragmentCreditCardBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final Button btnAddCard;

  @NonNull
  public final RecyclerView rvCreditCard;

  @NonNull
  public final CustomSwipeToRefresh swipeRefresh;

  private FragmentCreditCardBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull Button btnAddCard, @NonNull RecyclerView rvCreditCard,
      @NonNull CustomSwipeToRefresh swipeRefresh) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.rvCreditCard = rvCreditCard;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The view is attached below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // For example, a layout without btn_add_card stops at the first step, so the message names
    // btn_add_card and rv_credit_card is never searched.
    missingId: {
      id = R.id.btn_add_card;
      Button btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.rv_credit_card;
      RecyclerView rvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCreditCard == null) {
        break missingId;
      }

      // No lookup is needed because the swipe container is the root. The cast comes after both
      // child lookups, so a missing child is reported before a wrong root type causes
      // ClassCastException.
      CustomSwipeToRefresh swipeRefresh = (CustomSwipeToRefresh) rootView;

      return new FragmentCreditCardBinding((CustomSwipeToRefresh) rootView, btnAddCard,
          rvCreditCard, swipeRefresh);
    }
    // This line is reached only through a break, with id still set to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
