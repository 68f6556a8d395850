/*
 * Gives typed access to the item_phone_number layout: a ConstraintLayout root with a divider, two
 * image views (menu_icon and state_icon) and the phone_number text view. Both inflate overloads
 * produce the view tree and delegate to bind, which callers can also use on a view inflated
 * elsewhere. bind finds each child by id and calls the constructor only when all four are present.
 * As a result, the public fields are always set. A missing child is reported through a
 * NullPointerException naming its resource.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class ItemPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final ImageView stateIcon;

  private ItemPhoneNumberBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView menuIcon, @NonNull TextView phoneNumber, @NonNull ImageView stateIcon) {
    this.rootView = rootView;
    this.divider = divider;
    this.menuIcon = menuIcon;
    this.phoneNumber = phoneNumber;
    this.stateIcon = stateIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets the parent for layout params but does not attach, so it returns the item root;
    // attaching is done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // The lookups go divider, menu_icon, phone_number, state_icon. When a lookup fails, id keeps
    // that view's id for the error message after the block.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so another root type throws
      // ClassCastException here.
      return new ItemPhoneNumberBinding((ConstraintLayout) rootView, divider, menuIcon, phoneNumber,
          stateIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
