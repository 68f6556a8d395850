/*
 * Inflates or binds the chili_view_container_expandable layout: a ConstraintLayout root with two
 * image views, a LinearLayout title container and four text views. inflate builds the tree and
 * passes its root to bind. bind looks up seven children in a fixed order: closure indicator, end
 * icon, title container, action, additional text, subtitle and title. It returns a binding only
 * when every one is found; the first absent id is reported in a NullPointerException. The root
 * appears twice, as the private root behind getRoot and as the public rootView field, and both are
 * the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;

public final class ChiliViewContainerExpandableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivClosureIndicator;

  @NonNull
  public final ImageView ivEndIcon;

  /**
   * Holds the root itself, cast in bind, so it always refers to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAdditionalText;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ChiliViewContainerExpandableBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivClosureIndicator, @NonNull ImageView ivEndIcon,
      @NonNull ConstraintLayout rootView, @NonNull LinearLayout titleContainer,
      @NonNull TextView tvAction, @NonNull TextView tvAdditionalText, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivClosureIndicator = ivClosureIndicator;
    this.ivEndIcon = ivEndIcon;
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.tvAction = tvAction;
    this.tvAdditionalText = tvAdditionalText;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChiliViewContainerExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewContainerExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so inflate never lets the inflater attach. The
    // explicit addView below does the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.chili_view_container_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewContainerExpandableBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share this block. Any null result breaks out with id holding that lookup's id,
    // so only the first absence is ever reported.
    missingId: {
      id = R.id.iv_closure_indicator;
      ImageView ivClosureIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivClosureIndicator == null) {
        break missingId;
      }

      id = R.id.iv_end_icon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      // The cast is placed after the two image lookups. If both are found and the root is not a
      // ConstraintLayout, a ClassCastException is thrown before the title container and text views
      // are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_additional_text;
      TextView tvAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalText == null) {
        break missingId;
      }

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

      // The first argument and rootView_ are the same ConstraintLayout, so root and rootView end
      // up identical.
      return new ChiliViewContainerExpandableBinding((ConstraintLayout) rootView, ivClosureIndicator,
          ivEndIcon, rootView_, titleContainer, tvAction, tvAdditionalText, tvSubtitle, tvTitle);
    }
    // Example: if tv_action and tv_additional_text are present but tv_subtitle is missing, id
    // stays at R.id.tv_subtitle, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
