/*
 * Binds the item_application_status layout, which has a ConstraintLayout root, to a guideline, an
 * icon, a title and a vertical divider. inflate creates the tree and passes it to bind. bind
 * searches for each child by id in a fixed order and builds the binding only if all four exist.
 * Otherwise it throws a NullPointerException that names the first missing one.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.nurtelecom.saima_account.R;

public final class ItemApplicationStatusBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper view that sets child positions and draws nothing. It
   * must still be present under its id, or bind fails.
   */
  public final Guideline guideline;

  public final AppCompatImageView ivIcon;

  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class under the vertical_divider id satisfies the lookup.
   */
  public final View verticalDivider;

  private ItemApplicationStatusBinding(ConstraintLayout rootView, Guideline guideline,
      AppCompatImageView ivIcon, TextView tvTitle, View verticalDivider) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.verticalDivider = verticalDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemApplicationStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemApplicationStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_application_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemApplicationStatusBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The guideline is searched first. If it is missing, the icon, title and divider are not
      // searched, and the exception names guideline.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The constructor receives only views found by id, plus the cast root.
      return new ItemApplicationStatusBinding((ConstraintLayout) rootView, guideline, ivIcon,
          tvTitle, verticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
