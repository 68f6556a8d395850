/*
 * Binds the chili_view_titled_divider layout, rooted in a LinearLayout, to its icon button and its
 * action and title texts. inflate creates the layout and passes its root to bind. bind finds the
 * three children by id in order and constructs the binding only when all of them are present. A
 * missing child raises an exception naming its resource id.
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

/**
 * Секционный разделитель с текстовым элементом и кнопкой-иконкой.
 */
public final class ChiliViewTitledDividerBinding implements ViewBinding {
  /**
   * The only root reference in this binding; unlike the other bindings shown there is no second
   * public root field, so callers reach the root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Кнопка-иконка
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Текстовое поле действия.
   */
  @NonNull
  public final TextView tvAction;

  /**
   * Текстовое поле заголовка.
   */
  @NonNull
  public final TextView tvTitle;

  private ChiliViewTitledDividerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiliViewTitledDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewTitledDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params; attaching happens below only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.chili_view_titled_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewTitledDividerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id on the view that was not found.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all three children are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ChiliViewTitledDividerBinding((LinearLayout) rootView, ivIcon, tvAction, tvTitle);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
