/*
 * Binds the chili_view_single_selected_card layout, whose root is a FrameLayout, to typed fields
 * for its inner ConstraintLayout, action icon and title and value texts. inflate builds the layout
 * and forwards its root to bind. bind resolves each child by id in order and calls the private
 * constructor only once all of them are found. A missing child stops binding with an exception
 * carrying that child's resource name.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;

/**
 * Card that displays a title, the current value of the selected option and an action icon.
 */
public final class ChiliViewSingleSelectedCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast FrameLayout as rootView too, so root and
   * rootView are one object.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * Inner ConstraintLayout found by R.id.cl_view; it is a different view from the FrameLayout
   * root.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivActionIcon;

  @NonNull
  public final FrameLayout rootView;

  /**
   * Title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Current value.
   */
  @NonNull
  public final TextView tvValue;

  private ChiliViewSingleSelectedCardBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull ImageView ivActionIcon,
      @NonNull FrameLayout rootView2, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.root = rootView;
    this.clView = clView;
    this.ivActionIcon = ivActionIcon;
    this.rootView = rootView2;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChiliViewSingleSelectedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewSingleSelectedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only provides layout params; the root is attached on the next line only
    // when asked, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.chili_view_single_selected_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewSingleSelectedCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view; the order is
    // cl_view, iv_action_icon, tv_title, tv_value.
    missingId: {
      id = R.id.cl_view;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.iv_action_icon;
      ImageView ivActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActionIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ChiliViewSingleSelectedCardBinding((FrameLayout) rootView, clView, ivActionIcon,
          rootView2, tvTitle, tvValue);
    }
    // The message uses the resource name of the failed id, for example one ending in id/tv_value
    // when the value text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
