/*
 * Inflates or binds the chili_view_config_toggle_card layout, whose root is a NestedScrollView.
 * Here rootView is a distinct ConstraintLayout, found by the id root_view inside the scroll view,
 * not the root itself. It sits alongside a RecyclerView and a TitledInfoCellView. bind resolves
 * root_view, rv_items and ticv_view in that order and throws a NullPointerException naming the
 * first one missing. inflate always ends in bind.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;
import com.fendatro.chili2.view.cells.TitledInfoCellView;

public final class ChiliViewConfigToggleCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  /**
   * A real child lookup, not the root; getRoot returns the enclosing NestedScrollView instead.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TitledInfoCellView ticvView;

  private ChiliViewConfigToggleCardBinding(@NonNull NestedScrollView root,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvItems,
      @NonNull TitledInfoCellView ticvView) {
    this.root = root;
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.ticvView = ticvView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ChiliViewConfigToggleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewConfigToggleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attachment is done by addView afterwards and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.chili_view_config_toggle_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewConfigToggleCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.root_view;
      // The trailing underscore keeps this local apart from the rootView parameter, which is the
      // scroll view.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.ticv_view;
      TitledInfoCellView ticvView = ViewBindings.findChildViewById(rootView, id);
      if (ticvView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView. The cast is reached only once all three children were
      // found, so a missing child is reported before a wrong root type.
      return new ChiliViewConfigToggleCardBinding((NestedScrollView) rootView, rootView_, rvItems,
          ticvView);
    }
    // Reached only via break; id names the first child that was not found, for example
    // R.id.ticv_view when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
