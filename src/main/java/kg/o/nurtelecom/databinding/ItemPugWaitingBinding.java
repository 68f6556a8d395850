/*
 * Binds the item_pug_waiting layout, whose CardView root holds a cancel button and two text views
 * for phone and status, to one object with a final field per view. The card itself also serves as
 * cvContainer. The inflate overloads inflate the layout and hand the root to bind. bind resolves
 * the children by ID and throws with the first missing ID when one is absent.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class ItemPugWaitingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself rather than
   * looking it up.
   */
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  private ItemPugWaitingBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull CardView cvContainer, @NonNull TextView tvPhone, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cvContainer = cvContainer;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPugWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView, never by the inflater, so the parent only shapes layout
   * parameters during inflation. attachToParent set to true with a null parent throws.
   */
  @NonNull
  public static ItemPugWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pug_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPugWaitingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null result breaks to the throw with id left at the ID being searched. The order
    // btn_cancel, tv_phone, tv_status decides which one is named when several are absent.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Taken directly from the root with no lookup, so this step cannot fail. Its cast, like the
      // one below, throws ClassCastException if the root is not a CardView.
      CardView cvContainer = (CardView) rootView;

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemPugWaitingBinding((CardView) rootView, btnCancel, cvContainer, tvPhone,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
