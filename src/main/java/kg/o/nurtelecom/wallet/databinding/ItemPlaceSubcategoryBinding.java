/*
 * Binds the item_place_subcategory layout, whose root is itself the only view exposed: a
 * NavigatorRowView with no child lookups. Because of that, bind only checks for null and casts.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import core.custom.NavigatorRowView;

import kg.o.nurtelecom.wallet.R;

public final class ItemPlaceSubcategoryBinding implements ViewBinding {
  @NonNull
  private final NavigatorRowView rootView;

  private ItemPlaceSubcategoryBinding(@NonNull NavigatorRowView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NavigatorRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_place_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceSubcategoryBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, this null check is the only validation. A non-null root of
    // another class still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPlaceSubcategoryBinding((NavigatorRowView) rootView);
  }
}
