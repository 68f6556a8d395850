/*
 * Binds view_custom_table, a LinearLayout root with four InfoCellView rows for address, bill, name
 * and receiver. bind finds the rows by ID, in that order of checks except that the root is cast
 * between them. It exposes the root twice, once through getRoot and once as clLayout. A missing
 * row makes it throw, naming that row's resource.
 */
package o.municipal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.InfoCellView;

import o.municipal.R;

public final class ViewCustomTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoCellView addressRow;

  @NonNull
  public final InfoCellView billRow;

  /**
   * clLayout is not looked up by ID: it is the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout clLayout;

  @NonNull
  public final InfoCellView nameRow;

  @NonNull
  public final InfoCellView receiverRow;

  private ViewCustomTableBinding(@NonNull LinearLayout rootView,
      @NonNull InfoCellView addressRow, @NonNull InfoCellView billRow,
      @NonNull LinearLayout clLayout, @NonNull InfoCellView nameRow,
      @NonNull InfoCellView receiverRow) {
    this.rootView = rootView;
    this.addressRow = addressRow;
    this.billRow = billRow;
    this.clLayout = clLayout;
    this.nameRow = nameRow;
    this.receiverRow = receiverRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_row;
      InfoCellView addressRow = ViewBindings.findChildViewById(rootView, id);
      if (addressRow == null) {
        break missingId;
      }

      id = R.id.bill_row;
      InfoCellView billRow = ViewBindings.findChildViewById(rootView, id);
      if (billRow == null) {
        break missingId;
      }

      // The cast runs between lookups. A root that is not a LinearLayout throws ClassCastException
      // here, before name_row and receiver_row are checked, so a wrong root type hides any missing
      // later rows.
      LinearLayout clLayout = (LinearLayout) rootView;

      id = R.id.name_row;
      InfoCellView nameRow = ViewBindings.findChildViewById(rootView, id);
      if (nameRow == null) {
        break missingId;
      }

      id = R.id.receiver_row;
      InfoCellView receiverRow = ViewBindings.findChildViewById(rootView, id);
      if (receiverRow == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clLayout, so both fields hold one
      // object.
      return new ViewCustomTableBinding((LinearLayout) rootView, addressRow, billRow, clLayout,
          nameRow, receiverRow);
    }
    // id still holds the last ID tried, for example receiver_row if only that row was absent, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
