/*
 * Binds the item_credit_history layout: a ConstraintLayout root holding one DetailCellView found
 * by id. inflate builds the tree and delegates to bind, which throws a NullPointerException naming
 * dcv_history_item if that child is absent.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.DetailCellView;

import o.credits.R;

public final class ItemCreditHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DetailCellView dcvHistoryItem;

  private ItemCreditHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailCellView dcvHistoryItem) {
    this.rootView = rootView;
    this.dcvHistoryItem = dcvHistoryItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attachment under this method's control.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_credit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.dcv_history_item;
      // The lookup searches the root's descendants, not the root itself, so the cell must sit
      // below the root in the layout to be found.
      DetailCellView dcvHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (dcvHistoryItem == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. A different root type throws ClassCastException.
      return new ItemCreditHistoryBinding((ConstraintLayout) rootView, dcvHistoryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
