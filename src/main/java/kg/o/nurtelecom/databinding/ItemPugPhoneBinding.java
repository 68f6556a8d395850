/*
 * Binds the item_pug_phone layout, whose CardView root holds a remove button image, a divider and
 * a phone text view, to one object with a final field per view. The card itself also fills the
 * cvContainer field. The inflate overloads inflate the layout and delegate to bind. bind resolves
 * the three children by ID and throws with the first missing ID if any is absent.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

import view.divider.DividerView;

public final class ItemPugPhoneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnRemove;

  /**
   * Always the same object as rootView, because bind assigns the root here instead of searching
   * for it.
   */
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final TextView tvPhone;

  private ItemPugPhoneBinding(@NonNull CardView rootView, @NonNull ImageView btnRemove,
      @NonNull CardView cvContainer, @NonNull DividerView divider, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.cvContainer = cvContainer;
    this.divider = divider;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPugPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout parameters to inflation but is attached to only through addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemPugPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pug_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPugPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks to the throw below with id holding the ID just searched. Lookups run
    // btn_remove, divider, tv_phone, so the earliest absent one is reported.
    missingId: {
      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      // No lookup or null check is needed here: the root itself serves as the container, so this
      // step can never break out of the block.
      CardView cvContainer = (CardView) rootView;

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as cvContainer. The cast throws
      // ClassCastException if the layout root is not a CardView.
      return new ItemPugPhoneBinding((CardView) rootView, btnRemove, cvContainer, divider, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
