/*
 * Binds the base input layout to typed fields: a clickable mask view, a SelectionEditText input,
 * an action background frame, an end icon, a TextInputLayout container, and action and message
 * TextViews. The inflate overloads build the tree from chili_view_input_base and pass its root to
 * bind. bind finds each child by ID and returns a binding only when all seven are present;
 * otherwise it throws naming the first absent one.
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
import com.fendatro.chili2.view.input.SelectionEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChiliViewInputBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying clickable_mask in the layout binds here.
   */
  @NonNull
  public final View clickableMask;

  @NonNull
  public final SelectionEditText etInput;

  @NonNull
  public final FrameLayout flActionBg;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final TextInputLayout tilInputContainer;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvMessage;

  private ChiliViewInputBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickableMask, @NonNull SelectionEditText etInput,
      @NonNull FrameLayout flActionBg, @NonNull ImageView ivEndIcon,
      @NonNull TextInputLayout tilInputContainer, @NonNull TextView tvAction,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.clickableMask = clickableMask;
    this.etInput = etInput;
    this.flActionBg = flActionBg;
    this.ivEndIcon = ivEndIcon;
    this.tilInputContainer = tilInputContainer;
    this.tvAction = tvAction;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiliViewInputBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewInputBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attachToRoot false lets a non-null parent set the root's layout parameters
    // without attaching it. addView follows only when attachToParent is true, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.chili_view_input_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewInputBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to look up, so breaking out leaves id on the missing
    // view. For example, with clickable_mask and et_input found but fl_action_bg absent, id holds
    // R.id.fl_action_bg and the four later views are never checked.
    missingId: {
      id = R.id.clickable_mask;
      View clickableMask = ViewBindings.findChildViewById(rootView, id);
      if (clickableMask == null) {
        break missingId;
      }

      id = R.id.et_input;
      SelectionEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_action_bg;
      FrameLayout flActionBg = ViewBindings.findChildViewById(rootView, id);
      if (flActionBg == null) {
        break missingId;
      }

      id = R.id.iv_end_icon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.til_input_container;
      TextInputLayout tilInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilInputContainer == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast rather than looked up. It throws ClassCastException when the layout root
      // is not a ConstraintLayout.
      return new ChiliViewInputBaseBinding((ConstraintLayout) rootView, clickableMask, etInput,
          flActionBg, ivEndIcon, tilInputContainer, tvAction, tvMessage);
    }
    // Turns the ID left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
