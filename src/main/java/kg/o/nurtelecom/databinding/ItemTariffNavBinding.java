/*
 * Holds the views of the item_tariff_nav layout: a LinearLayout root with one BaseCellView child.
 * Either inflate overload creates the views and passes the root to bind. bind finds the child by
 * id, then builds the holder or throws. getRoot returns that same root, so the caller can place it
 * in a hierarchy.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.BaseCellView;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.R.id;

public final class ItemTariffNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout object as rootView, published under the layout's own id name.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final BaseCellView nrvNavigator;

  private ItemTariffNavBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull BaseCellView nrvNavigator) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.nrvNavigator = nrvNavigator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, so bind
    // always gets the right view. Attaching is then done by hand, and a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_tariff_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffNavBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type throws ClassCastException
    // instead of the missing-view error.
    LinearLayout llRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.nrv_navigator;
      BaseCellView nrvNavigator = ViewBindings.findChildViewById(rootView, id);
      if (nrvNavigator == null) {
        break missingId;
      }

      return new ItemTariffNavBinding((LinearLayout) rootView, llRoot, nrvNavigator);
    }
    // id still holds the lookup that returned null, so the message names the exact view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
