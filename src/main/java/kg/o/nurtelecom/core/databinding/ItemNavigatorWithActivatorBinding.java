/*
 * Binds the item_navigator_with_activator layout, whose root is a ShadowLayout containing an
 * ActionCellView. Both inflate overloads lead to bind, which looks up the action cell and either
 * builds the holder or throws with the resource name of the missing id.
 */
package kg.o.nurtelecom.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fendatro.chili2.view.cells.ActionCellView;
import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;
import kg.o.nurtelecom.core.R;

public final class ItemNavigatorWithActivatorBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Points at the same ShadowLayout as rootView; bind passes the root into both parameters.
   */
  @NonNull
  public final ShadowLayout slRoot;

  @NonNull
  public final ActionCellView actionCellView;

  private ItemNavigatorWithActivatorBinding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout slRoot, @NonNull ActionCellView actionCellView) {
    this.rootView = rootView;
    this.slRoot = slRoot;
    this.actionCellView = actionCellView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigatorWithActivatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigatorWithActivatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_navigator_with_activator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigatorWithActivatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so that a null result leaves it naming action_cell_view for
      // the error message.
      id = R.id.action_cell_view;
      ActionCellView actionCellView = ViewBindings.findChildViewById(rootView, id);
      if (actionCellView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ShadowLayout; a different root type throws a
      // ClassCastException here.
      return new ItemNavigatorWithActivatorBinding((ShadowLayout) rootView, (ShadowLayout) rootView, actionCellView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
