/*
 * Binds item_number_type, whose root is a single Button; rootView and tvType refer to the same
 * view. inflate inflates the layout unattached and adds it to a parent only when asked. bind
 * rejects a null root and then casts it instead of searching for children.
 */
package choose_number.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import choose_number.ui.R;

public final class ItemNumberTypeBinding implements ViewBinding {
  private final Button rootView;

  public final Button tvType;

  private ItemNumberTypeBinding(Button rootView, Button tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  public Button getRoot() {
    return rootView;
  }

  public static ItemNumberTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNumberTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_number_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNumberTypeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so text or click listeners set through tvType apply to the whole
    // item view.
    Button tvType = (Button) rootView;

    return new ItemNumberTypeBinding((Button) rootView, tvType);
  }
}
