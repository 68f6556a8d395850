/*
 * Binds the item_add_phone_number row layout: a divider view, a phone number text, a state icon
 * and a subtitle on a ConstraintLayout root. Both inflate overloads inflate without attaching,
 * optionally add the row to the parent, and pass it to bind. bind finds all four children or
 * throws for the first missing one.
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

@SuppressWarnings("ALL")
public final class ItemAddPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any widget placed under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * A read-only TextView here. The same phone_number id is typed EditText in
   * ItemAddingStateBinding, and each binding checks only its own layout.
   */
  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView subtitle;

  private ItemAddPhoneNumberBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView phoneNumber, @NonNull ImageView stateIcon, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.phoneNumber = phoneNumber;
    this.stateIcon = stateIcon;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach even when attachToParent is true. addView below does that
    // step, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // On the first miss the block is left with id still set to that lookup. A row missing both
    // state_icon and subtitle therefore reports state_icon.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ItemAddPhoneNumberBinding((ConstraintLayout) rootView, divider, phoneNumber,
          stateIcon, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
