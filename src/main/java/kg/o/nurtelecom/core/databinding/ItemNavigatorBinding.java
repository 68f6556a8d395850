/*
 * Holds the item_navigator layout's LinearLayout root and the BaseCellView inside it. inflate
 * produces the root and passes it to bind, which finds the cell by id or throws naming the missing
 * id.
 */
package kg.o.nurtelecom.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fendatro.chili2.view.cells.BaseCellView;
import kg.o.nurtelecom.core.R;

public final class ItemNavigatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, kept as a separately named field; bind supplies the root for both.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final BaseCellView baseCellView;

  private ItemNavigatorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot, @NonNull BaseCellView baseCellView) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.baseCellView = baseCellView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is added to the parent afterwards when asked, so
    // both modes build the binding from the same root in bind.
    View root = inflater.inflate(R.layout.item_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigatorBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the block has a single exit. A null BaseCellView leaves id at
    // R.id.base_cell_view for the message below.
    missingId: {
      id = R.id.base_cell_view;
      BaseCellView baseCellView = ViewBindings.findChildViewById(rootView, id);
      if (baseCellView == null) {
        break missingId;
      }

      return new ItemNavigatorBinding((LinearLayout) rootView, (LinearLayout) rootView, baseCellView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
