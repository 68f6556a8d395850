/*
 * Inflates or binds the chili_view_config_selector_card layout: a ConstraintLayout root holding a
 * SquircleView icon, a RecyclerView and a title text view. inflate always delegates to bind. bind
 * resolves iv_icon, rv_items and tv_title in that order and builds the binding only when all three
 * exist. The root is stored both as the private root returned by getRoot and as the public
 * rootView field, and they are the same instance.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;
import com.fendatro.chili2.view.image.SquircleView;

public final class ChiliViewConfigSelectorCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SquircleView ivIcon;

  /**
   * Same instance as root; bind sets both from the one view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvTitle;

  private ChiliViewConfigSelectorCardBinding(@NonNull ConstraintLayout root,
      @NonNull SquircleView ivIcon, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChiliViewConfigSelectorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewConfigSelectorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only contributes layout params. Attaching,
    // when requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.chili_view_config_selector_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewConfigSelectorCardBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every lookup failure breaks out with id left at the failed id, and the code
    // after the block reports it.
    missingId: {
      id = R.id.iv_icon;
      SquircleView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast happens after the icon check and before rv_items, so a wrong root type surfaces
      // as ClassCastException only when iv_icon exists.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChiliViewConfigSelectorCardBinding((ConstraintLayout) rootView, ivIcon, rootView_,
          rvItems, tvTitle);
    }
    // Example: if rv_items is absent, id still holds R.id.rv_items and the exception message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
