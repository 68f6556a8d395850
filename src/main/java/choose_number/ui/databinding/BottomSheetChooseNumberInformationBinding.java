/*
 * Binds the bottom_sheet_choose_number_information layout, whose LinearLayout root holds one
 * required RecyclerView, rv_prefixes. inflate inflates the layout unattached, adds it to the
 * parent only when asked, then calls bind. bind looks up rv_prefixes and throws a
 * NullPointerException naming that id if it is absent.
 */
package choose_number.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import choose_number.ui.R;

public final class BottomSheetChooseNumberInformationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvPrefixes;

  private BottomSheetChooseNumberInformationBinding(LinearLayout rootView,
      RecyclerView rvPrefixes) {
    this.rootView = rootView;
    this.rvPrefixes = rvPrefixes;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetChooseNumberInformationBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetChooseNumberInformationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the sheet root and not the parent. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_choose_number_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetChooseNumberInformationBinding bind(View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_prefixes;
      RecyclerView rvPrefixes = ViewBindings.findChildViewById(rootView, id);
      if (rvPrefixes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose top element changes type fails here with
      // ClassCastException.
      return new BottomSheetChooseNumberInformationBinding((LinearLayout) rootView, rvPrefixes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
