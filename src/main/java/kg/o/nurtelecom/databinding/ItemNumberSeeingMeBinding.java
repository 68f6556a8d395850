/*
 * Holds typed references to the views of the item_number_seeing_me layout: a CardView root with a
 * divider, an image view and two text views. Callers either inflate the layout, which passes the
 * new root straight to bind, or give bind a view that is already inflated. bind looks up each
 * child by id and builds the object only after all four are found, so every public field is
 * non-null once constructed. A missing child ends in a NullPointerException that names its
 * resource.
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

public final class ItemNumberSeeingMeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNumber;

  private ItemNumberSeeingMeBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView imageView2, @NonNull TextView tvDelete, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView2 = imageView2;
    this.tvDelete = tvDelete;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberSeeingMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberSeeingMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while
    // inflate still returns the item root and not the parent; attaching is then done by hand. A
    // true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_number_seeing_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberSeeingMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Children are checked in a fixed order (divider, imageView2, tvDelete, tvNumber), so when
    // several are absent only the first one in this order is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a CardView fails here with
      // ClassCastException.
      return new ItemNumberSeeingMeBinding((CardView) rootView, divider, imageView2, tvDelete,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
