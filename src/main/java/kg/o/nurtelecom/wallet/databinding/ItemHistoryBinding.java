/*
 * Binds the item_history layout: a ConstraintLayout root holding a detail cell, a shadow container
 * and a time label, all required. inflate creates the views and delegates to bind. bind resolves
 * the three children in order and either returns the holder or throws a NullPointerException
 * naming the first id it could not find.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.DetailCellView;
import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;

import kg.o.nurtelecom.wallet.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DetailCellView dcvItem;

  @NonNull
  public final ShadowLayout shlView;

  @NonNull
  public final TextView tvTime;

  private ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull DetailCellView dcvItem,
      @NonNull ShadowLayout shlView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dcvItem = dcvItem;
    this.shlView = shlView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the layout params computed for that container without
    // attaching yet. The explicit addView below attaches when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dcv_item;
      DetailCellView dcvItem = ViewBindings.findChildViewById(rootView, id);
      if (dcvItem == null) {
        break missingId;
      }

      id = R.id.shl_view;
      ShadowLayout shlView = ViewBindings.findChildViewById(rootView, id);
      if (shlView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when dcvItem, shlView and tvTime were all found. The ConstraintLayout cast
      // fails with ClassCastException if the layout's root is some other type.
      return new ItemHistoryBinding((ConstraintLayout) rootView, dcvItem, shlView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
