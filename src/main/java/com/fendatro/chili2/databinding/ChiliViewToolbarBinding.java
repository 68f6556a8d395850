/*
 * Binds the chili_view_toolbar layout, a LinearLayout root holding a MaterialToolbar, an end icon,
 * additional text and a divider. inflate creates the layout and passes its root to bind. bind
 * finds each child by id in order and builds the binding only when all of them are present. The
 * root is stored both as rootView and as llRoot. A missing child aborts binding with an exception
 * naming its resource id.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Тулбар на основе MaterialToolbar с дополнительным текстом, иконкой и разделителем.
 */
public final class ChiliViewToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public llRoot field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Разделитель.
   */
  @NonNull
  public final View divider;

  /**
   * Правая иконка.
   */
  @NonNull
  public final ImageView ivEndIcon;

  /**
   * The root LinearLayout itself, taken from the root passed to bind rather than looked up by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Внутренний тулбар.
   */
  @NonNull
  public final MaterialToolbar toolbarView;

  /**
   * Дополнительный текст.
   */
  @NonNull
  public final TextView tvAdditionalText;

  private ChiliViewToolbarBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivEndIcon, @NonNull LinearLayout llRoot,
      @NonNull MaterialToolbar toolbarView, @NonNull TextView tvAdditionalText) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivEndIcon = ivEndIcon;
    this.llRoot = llRoot;
    this.toolbarView = toolbarView;
    this.tvAdditionalText = tvAdditionalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiliViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only provides layout params; the root is attached below only when asked,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.chili_view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so after a break it identifies the missing view; the
    // order is divider, iv_end_icon, toolbar_view, tv_additional_text.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_end_icon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.toolbar_view;
      // The view under R.id.toolbar_view must be a MaterialToolbar, or the assignment fails with
      // ClassCastException.
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.tv_additional_text;
      TextView tvAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalText == null) {
        break missingId;
      }

      return new ChiliViewToolbarBinding((LinearLayout) rootView, divider, ivEndIcon, llRoot,
          toolbarView, tvAdditionalText);
    }
    // For example, a missing end icon yields a message ending in id/iv_end_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
