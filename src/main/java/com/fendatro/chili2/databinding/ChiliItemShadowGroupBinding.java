/*
 * Binds the chili_item_shadow_group layout to typed fields. It has the same shape as the
 * non-shadow group binding, a FrameLayout root with one RecyclerView, and only the layout resource
 * differs. Call inflate to create the views, or call bind on a view from that layout. Both paths
 * end in bind, which requires rv_items to be present.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;

public final class ChiliItemShadowGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Searched for by id rv_items among the root's descendants.
   */
  @NonNull
  public final RecyclerView rvItems;

  private ChiliItemShadowGroupBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiliItemShadowGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliItemShadowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chili_item_shadow_group, parent, false);
    // Attaching happens after inflation, so the binding is built the same way whether or not the
    // view is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliItemShadowGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        // A null result means no view with that id lies under the root, and control jumps past the
        // return to the exception.
        break missingId;
      }

      return new ChiliItemShadowGroupBinding((FrameLayout) rootView, rvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
