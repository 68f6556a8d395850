/*
 * Binds the item_credit_card_with_edit_mode layout, exposing the divider, the drag and delete
 * icons, the card icon and two text views. inflate builds the tree and hands it to bind, which
 * fills clView from the root itself and then checks six ids in order. The first id that is absent
 * ends bind with a NullPointerException naming it. Both rootView and clView end up holding the
 * same top ConstraintLayout.
 */
package kg.o.nurtelecom.wallet.databinding;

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

import kg.o.nurtelecom.wallet.R;

import view.divider.DividerView;

/**
 * A view binding class for the "item_credit_card_with_edit_mode" layout.
 *
 * <p>This class provides direct access to the Views in the layout by storing them as
 * public fields. This avoids the need for frequent lookups using {@link
 * android.view.View#findViewById(int)}.
 */
public final class ItemCreditCardWithEditModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child lookup. bind sets it to the root view, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final ImageView dragDrop;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tvCardType;

  private ItemCreditCardWithEditModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull DividerView divider, @NonNull ImageView dragDrop,
      @NonNull ImageView icDelete, @NonNull ImageView icon, @NonNull TextView number,
      @NonNull TextView tvCardType) {
    this.rootView = rootView;
    this.clView = clView;
    this.divider = divider;
    this.dragDrop = dragDrop;
    this.icDelete = icDelete;
    this.icon = icon;
    this.number = number;
    this.tvCardType = tvCardType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardWithEditModeBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so no layout params are built from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardWithEditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the inflated root, not parent, is returned.
    // Attaching is then done by hand, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_credit_card_with_edit_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardWithEditModeBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every id is present.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      // The lookups go divider, dragDrop, ic_delete, icon, number, tv_card_type. When several are
      // missing, the earliest one in that order is reported.
      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dragDrop;
      ImageView dragDrop = ViewBindings.findChildViewById(rootView, id);
      if (dragDrop == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.number;
      // The result is cast to TextView on assignment, so a view of another class with this id
      // throws ClassCastException rather than reaching the missing-view path.
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once cast here and once as clView, so the two fields
      // cannot differ.
      return new ItemCreditCardWithEditModeBinding((ConstraintLayout) rootView, clView, divider,
          dragDrop, icDelete, icon, number, tvCardType);
    }
    // id still holds the failing lookup. For example, with only ic_delete absent, getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
