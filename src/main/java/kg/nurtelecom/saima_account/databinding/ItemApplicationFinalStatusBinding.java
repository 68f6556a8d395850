/*
 * Binds the item_application_final_status layout, which has a ConstraintLayout root, to its status
 * icon and title text. inflate creates the tree from the resource and hands its root to bind. bind
 * requires both children before building the binding.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.nurtelecom.saima_account.R;

public final class ItemApplicationFinalStatusBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivStatus;

  public final TextView tvStatusTitle;

  private ItemApplicationFinalStatusBinding(ConstraintLayout rootView, AppCompatImageView ivStatus,
      TextView tvStatusTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemApplicationFinalStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemApplicationFinalStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because the code calls parent.addView
    // directly.
    View root = inflater.inflate(R.layout.item_application_final_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemApplicationFinalStatusBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // iv_status is checked before tv_status_title. If both are missing, the exception names
    // iv_status only.
    missingId: {
      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout. A different root type raises a
      // ClassCastException here, after both lookups have succeeded.
      return new ItemApplicationFinalStatusBinding((ConstraintLayout) rootView, ivStatus,
          tvStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
