/*
 * Holds references to the item_pending_child layout: a CardView root with a divider, the ivManage
 * image view and the tvNumber and tvTimer text views. The two inflate overloads and direct callers
 * all go through bind, which finds each child by id. bind constructs the binding only after every
 * lookup succeeds, so no public field is ever null. If a child is missing, bind throws a
 * NullPointerException that carries the resource name of the first missing id.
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

public final class ItemPendingChildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivManage;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTimer;

  private ItemPendingChildBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView ivManage, @NonNull TextView tvNumber, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivManage = ivManage;
    this.tvNumber = tvNumber;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params but returns
    // the item root. With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_pending_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // The lookups run in the order divider, ivManage, tvNumber, tvTimer. A break leaves id holding
    // the view that was not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivManage;
      ImageView ivManage = ViewBindings.findChildViewById(rootView, id);
      if (ivManage == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new ItemPendingChildBinding((CardView) rootView, divider, ivManage, tvNumber, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
