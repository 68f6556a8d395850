/*
 * Binds item_number_prefix, whose root is itself a TextView, so rootView and tvPrefix are the same
 * object. inflate inflates the layout unattached and adds it to a parent only when asked. bind
 * casts the root rather than searching for children.
 */
package choose_number.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import choose_number.ui.R;

public final class ItemNumberPrefixBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvPrefix;

  private ItemNumberPrefixBinding(TextView rootView, TextView tvPrefix) {
    this.rootView = rootView;
    this.tvPrefix = tvPrefix;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemNumberPrefixBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNumberPrefixBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_number_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNumberPrefixBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: the root view is the prefix text. A root of any other type fails here with
    // ClassCastException.
    TextView tvPrefix = (TextView) rootView;

    return new ItemNumberPrefixBinding((TextView) rootView, tvPrefix);
  }
}
