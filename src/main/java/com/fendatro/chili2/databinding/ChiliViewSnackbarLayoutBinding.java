/*
 * Binds the views of chili_view_snackbar_layout, which is inflated directly into a container the
 * caller supplies instead of getting a detached root of its own. inflate adds the layout's views
 * to that parent and binds from parent, so getRoot returns the container. The card is reached
 * through the rootView field instead. bind looks up each child by id in turn and throws, naming
 * the id, if one is missing.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;

/**
 * Представление контента для стандартного снекбара.
 */
public final class ChiliViewSnackbarLayoutBinding implements ViewBinding {
  /**
   * The view bind was called with; after inflate this is the caller's parent container, not the
   * card.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Found by R.id.root_view among the children, so unlike root it is the card itself and a
   * different object from root.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSecondsLeft;

  private ChiliViewSnackbarLayoutBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull ProgressBar pbProgress, @NonNull CardView rootView2, @NonNull TextView tvAction,
      @NonNull TextView tvMessage, @NonNull TextView tvSecondsLeft) {
    this.root = rootView;
    this.ivIcon = ivIcon;
    this.pbProgress = pbProgress;
    this.rootView = rootView2;
    this.tvAction = tvAction;
    this.tvMessage = tvMessage;
    this.tvSecondsLeft = tvSecondsLeft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * There is no overload without a parent, because the layout's views are placed directly into
   * parent.
   */
  @NonNull
  public static ChiliViewSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once, with the message parent, before any inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so its
    // result is not needed here.
    inflater.inflate(R.layout.chili_view_snackbar_layout, parent);
    // Lookups start from parent, which now contains the freshly inflated views.
    return bind(parent);
  }

  @NonNull
  public static ChiliViewSnackbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it set to the id of the first missing
    // view.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.root_view;
      CardView rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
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

      id = R.id.tv_seconds_left;
      TextView tvSecondsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsLeft == null) {
        break missingId;
      }

      return new ChiliViewSnackbarLayoutBinding(rootView, ivIcon, pbProgress, rootView2, tvAction,
          tvMessage, tvSecondsLeft);
    }
    // Turns the failed id into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
