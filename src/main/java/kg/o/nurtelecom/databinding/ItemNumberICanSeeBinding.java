/*
 * Binds the item_number_i_can_see layout, rooted in a CardView, to five child views: a plain View,
 * an ImageView, a LinearLayout and two TextViews. The inflate overloads produce the tree and call
 * bind. bind resolves the five IDs in a fixed order and throws a NullPointerException naming the
 * first that is missing, so no field of a returned binding is null.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class ItemNumberICanSeeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivManage;

  @NonNull
  public final LinearLayout ivManageContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemNumberICanSeeBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView ivManage, @NonNull LinearLayout ivManageContainer,
      @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivManage = ivManage;
    this.ivManageContainer = ivManageContainer;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberICanSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberICanSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; the root is added to parent separately
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_number_i_can_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberICanSeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run divider, ivManage, iv_manage_container, tvName, tvNumber; if only tvName is
      // absent, id is R.id.tvName at the break and the message names that ID.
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

      id = R.id.iv_manage_container;
      LinearLayout ivManageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivManageContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a CardView.
      return new ItemNumberICanSeeBinding((CardView) rootView, divider, ivManage, ivManageContainer,
          tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
