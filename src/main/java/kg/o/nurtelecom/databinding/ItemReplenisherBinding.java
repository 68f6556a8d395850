/*
 * Binds the item_replenisher layout, whose ConstraintLayout root holds a manage image, the frame
 * around it and a number text view, to one object with a final field per view. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the three children by ID
 * and builds the object only when all are present. Otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class ItemReplenisherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivManage;

  @NonNull
  public final FrameLayout ivManageContainer;

  @NonNull
  public final TextView tvNumber;

  private ItemReplenisherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivManage,
      @NonNull FrameLayout ivManageContainer, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivManage = ivManage;
    this.ivManageContainer = ivManageContainer;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplenisherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters, with attaching disabled.
   * addView then attaches the root when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemReplenisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_replenisher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplenisherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run iv_manage, iv_manage_container, tv_number. A null result breaks out here with id
    // set to the failed lookup. For example, a layout missing only tv_number passes the first two
    // lookups and reports tv_number.
    missingId: {
      id = R.id.iv_manage;
      ImageView ivManage = ViewBindings.findChildViewById(rootView, id);
      if (ivManage == null) {
        break missingId;
      }

      id = R.id.iv_manage_container;
      FrameLayout ivManageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivManageContainer == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemReplenisherBinding((ConstraintLayout) rootView, ivManage, ivManageContainer,
          tvNumber);
    }
    // getResourceName converts the failing numeric ID into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
