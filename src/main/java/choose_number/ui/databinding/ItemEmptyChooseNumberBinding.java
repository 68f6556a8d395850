/*
 * Wraps the item_empty_choose_number layout, a LinearLayout with no views bound by id, so the
 * binding exposes only its root. inflate inflates the layout unattached, adds it to a parent only
 * when asked, and bind wraps the result.
 */
package choose_number.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import choose_number.ui.R;

public final class ItemEmptyChooseNumberBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ItemEmptyChooseNumberBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemEmptyChooseNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEmptyChooseNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_choose_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEmptyChooseNumberBinding bind(View rootView) {
    // With no child lookups there is no missing-id path. The only check is on the root itself, and
    // its message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEmptyChooseNumberBinding((LinearLayout) rootView);
  }
}
