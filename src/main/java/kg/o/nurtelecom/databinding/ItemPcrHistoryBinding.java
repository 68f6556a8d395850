/*
 * Binds the item_pcr_history layout, whose root view is itself a MultiTitleNavigatorView with no
 * children looked up. As a result, bind does no id search: it only rejects a null view and then
 * uses that one object both as the root and as mtnvPcrItem.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kg.o.nurtelecom.R;

import view.item.MultiTitleNavigatorView;

public final class ItemPcrHistoryBinding implements ViewBinding {
  @NonNull
  private final MultiTitleNavigatorView rootView;

  @NonNull
  public final MultiTitleNavigatorView mtnvPcrItem;

  private ItemPcrHistoryBinding(@NonNull MultiTitleNavigatorView rootView,
      @NonNull MultiTitleNavigatorView mtnvPcrItem) {
    this.rootView = rootView;
    this.mtnvPcrItem = mtnvPcrItem;
  }

  @Override
  @NonNull
  public MultiTitleNavigatorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPcrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pcr_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPcrHistoryBinding bind(@NonNull View rootView) {
    // The null check throws with the message "rootView", because no child lookup here would
    // otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mtnvPcrItem and the root are the same object. If the root is of another type, the cast
    // throws ClassCastException.
    MultiTitleNavigatorView mtnvPcrItem = (MultiTitleNavigatorView) rootView;

    return new ItemPcrHistoryBinding((MultiTitleNavigatorView) rootView, mtnvPcrItem);
  }
}
