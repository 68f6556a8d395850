/*
 * Binds the bottom_sheet_choose_number_type layout: a LinearLayout root holding a RecyclerView
 * rv_type and a Button tv_cancel, both required. inflate inflates the layout unattached, adds it
 * to a parent only when asked, and passes the root to bind. bind resolves the two views in order
 * and throws, naming the first id it cannot find.
 */
package choose_number.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import choose_number.ui.R;

public final class BottomSheetChooseNumberTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvType;

  public final Button tvCancel;

  private BottomSheetChooseNumberTypeBinding(LinearLayout rootView,
      RecyclerView rvType, Button tvCancel) {
    this.rootView = rootView;
    this.rvType = rvType;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetChooseNumberTypeBinding inflate(LayoutInflater inflater) {
    // Null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  public static BottomSheetChooseNumberTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_choose_number_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetChooseNumberTypeBinding bind(View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // Reached only when rv_type was found. If both views are absent, the error names rv_type,
      // not tv_cancel.
      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Casts the root to LinearLayout without a check, so a different root type fails with
      // ClassCastException.
      return new BottomSheetChooseNumberTypeBinding((LinearLayout) rootView, rvType, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
