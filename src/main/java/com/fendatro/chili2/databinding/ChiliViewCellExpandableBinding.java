/*
 * Binds the chili_view_cell_expandable layout. Its LinearLayout root also serves as the container
 * field, alongside a divider, a chevron image, and title and description text. inflate creates the
 * view tree and delegates to bind, which resolves four child ids in order and throws for the first
 * missing one. The root is therefore reachable through both getRoot and
 * expandableCellViewContainer.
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

public final class ChiliViewCellExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * This field is not looked up by id. bind sets it to the root itself, so it refers to the whole
   * cell rather than to a nested child.
   */
  @NonNull
  public final LinearLayout expandableCellViewContainer;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ChiliViewCellExpandableBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout expandableCellViewContainer, @NonNull ImageView ivChevron,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.expandableCellViewContainer = expandableCellViewContainer;
    this.ivChevron = ivChevron;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiliViewCellExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewCellExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but attached only by addView when requested. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.chili_view_cell_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewCellExpandableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after the divider
      // was already found.
      LinearLayout expandableCellViewContainer = (LinearLayout) rootView;

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return requires divider, iv_chevron, tv_description
      // and tv_title all to be present.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChiliViewCellExpandableBinding((LinearLayout) rootView, divider,
          expandableCellViewContainer, ivChevron, tvDescription, tvTitle);
    }
    // This line is reached only through a break. id still holds the failed lookup's id, and
    // getResourceName converts it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
