/*
 * Binds the item_search_detail layout to one object with a final field per view. Its CardView root
 * holds a day picker row, a divider, a manage image, a modification row, a request-status switch
 * and three text views for confirm, days and search time. The inflate overloads inflate the layout
 * and hand the root to bind. bind resolves all eight children by ID in field order and constructs
 * the object only if every one exists. The first missing ID ends the search and is reported in a
 * NullPointerException.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class ItemSearchDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dayPicker;

  /**
   * Typed as plain View, so any view carrying the divider ID satisfies the lookup, while typed
   * fields such as the Switch require a view of that class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivManageDetails;

  @NonNull
  public final LinearLayout layoutModification;

  /**
   * The lookup's generic result is cast to Switch on assignment in bind, so a view with this ID of
   * another class throws ClassCastException there rather than returning null.
   */
  @NonNull
  public final Switch switchRequestStatus;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvSearchTime;

  private ItemSearchDetailBinding(@NonNull CardView rootView, @NonNull LinearLayout dayPicker,
      @NonNull View divider, @NonNull ImageView ivManageDetails,
      @NonNull LinearLayout layoutModification, @NonNull Switch switchRequestStatus,
      @NonNull TextView tvConfirm, @NonNull TextView tvDays, @NonNull TextView tvSearchTime) {
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.divider = divider;
    this.ivManageDetails = ivManageDetails;
    this.layoutModification = layoutModification;
    this.switchRequestStatus = switchRequestStatus;
    this.tvConfirm = tvConfirm;
    this.tvDays = tvDays;
    this.tvSearchTime = tvSearchTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout parameters during inflation but is joined only through addView.
   * attachToParent set to true with a null parent throws.
   */
  @NonNull
  public static ItemSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each of the eight lookups sets id first, and a null result breaks straight to the throw, so
    // later lookups are skipped. For example, if dayPicker, divider and ivManageDetails resolve
    // but layout_modification does not, the message names layout_modification and the four
    // remaining views are never searched.
    missingId: {
      id = R.id.dayPicker;
      LinearLayout dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivManageDetails;
      ImageView ivManageDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivManageDetails == null) {
        break missingId;
      }

      id = R.id.layout_modification;
      LinearLayout layoutModification = ViewBindings.findChildViewById(rootView, id);
      if (layoutModification == null) {
        break missingId;
      }

      id = R.id.switchRequestStatus;
      Switch switchRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchRequestStatus == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvSearchTime;
      TextView tvSearchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a CardView.
      return new ItemSearchDetailBinding((CardView) rootView, dayPicker, divider, ivManageDetails,
          layoutModification, switchRequestStatus, tvConfirm, tvDays, tvSearchTime);
    }
    // The numeric ID from the failed lookup becomes its full resource name, so the exception
    // states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
