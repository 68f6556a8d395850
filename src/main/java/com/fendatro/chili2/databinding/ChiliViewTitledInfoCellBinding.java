/*
 * Binds the chili_view_titled_info_cell layout, rooted in a ConstraintLayout, to its divider, info
 * icon, title and subtitle. inflate creates the layout and forwards its root to bind. bind
 * resolves the children by id in a fixed order and only then builds the binding. Both root fields
 * end up holding the same cast root. If any child is missing, bind throws with the resource name
 * of the first one not found.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;

/**
 * Строка с заголовком, подзаголовком и иконкой с подсказкой.
 */
public final class ChiliViewTitledInfoCellBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Разделитель.
   */
  @NonNull
  public final View divider;

  /**
   * Иконка с подсказкой.
   */
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Here root and rootView are both the cast root passed in by bind; the other parameters are the
   * children found by id.
   */
  private ChiliViewTitledInfoCellBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull ImageView ivInfo, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.root = root;
    this.divider = divider;
    this.ivInfo = ivInfo;
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChiliViewTitledInfoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewTitledInfoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only gives layout params; the root is attached below only when asked, and
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.chili_view_titled_info_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewTitledInfoCellBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it points at the missing view;
    // lookups stop at the first miss.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // The root is taken as it is rather than looked up by id; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChiliViewTitledInfoCellBinding((ConstraintLayout) rootView, divider, ivInfo,
          rootView2, tvSubtitle, tvTitle);
    }
    // For example, a missing subtitle produces a message ending in id/tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
