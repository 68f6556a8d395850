/*
 * Binds the item_number_seeing_me_kids layout: a CardView root holding a divider, two image views
 * (imageView5 and ivManage) and the tvNumberKid text view. Both inflate overloads end in bind,
 * which resolves every child by id before it calls the private constructor. A binding therefore
 * only exists with all four children present, and the public fields are final and never null. If
 * any id cannot be found, bind stops at that id and throws a NullPointerException carrying the
 * resource name, not the numeric id.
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

public final class ItemNumberSeeingMeKidsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivManage;

  @NonNull
  public final TextView tvNumberKid;

  private ItemNumberSeeingMeKidsBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView imageView5, @NonNull ImageView ivManage, @NonNull TextView tvNumberKid) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView5 = imageView5;
    this.ivManage = ivManage;
    this.tvNumberKid = tvNumberKid;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberSeeingMeKidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberSeeingMeKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; inflate with attachToRoot true would return the
    // parent instead of the item root. When attachToParent is true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_number_seeing_me_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberSeeingMeKidsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Each failed lookup leaves id set to the view just searched for, which the code after the
    // block turns into a readable resource name. The order is divider, imageView5, ivManage,
    // tvNumberKid.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivManage;
      ImageView ivManage = ViewBindings.findChildViewById(rootView, id);
      if (ivManage == null) {
        break missingId;
      }

      id = R.id.tvNumberKid;
      TextView tvNumberKid = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberKid == null) {
        break missingId;
      }

      // If the layout root is not a CardView, this cast throws ClassCastException.
      return new ItemNumberSeeingMeKidsBinding((CardView) rootView, divider, imageView5, ivManage,
          tvNumberKid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
