/*
 * Binds the item_choose_number layout: a ConstraintLayout root holding a DividerView, an ImageView
 * iv_shevron and two TextViews for title and subtitle. All four children are required. bind checks
 * divider, iv_shevron, tv_subtitle and tv_title in that order and throws a NullPointerException
 * naming the first one it cannot find, so code holding an instance can use every field without
 * null checks. inflate inflates the layout unattached and adds it to a parent only when asked,
 * before binding.
 */
package choose_number.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import choose_number.ui.R;

import view.divider.DividerView;

public final class ItemChooseNumberBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DividerView divider;

  public final ImageView ivShevron;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  private ItemChooseNumberBinding(ConstraintLayout rootView,
      DividerView divider, ImageView ivShevron, TextView tvSubtitle,
      TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivShevron = ivShevron;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemChooseNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root LayoutParams from that parent
   * without adding it. Passing true also adds the root at once through addView.
   */
  public static ItemChooseNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChooseNumberBinding bind(View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // This order decides which id the error reports. With both tv_subtitle and tv_title absent,
    // the message names tv_subtitle.
    missingId: {
      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_shevron;
      ImageView ivShevron = ViewBindings.findChildViewById(rootView, id);
      if (ivShevron == null) {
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

      // The unchecked cast requires the layout's top element to be a ConstraintLayout; any other
      // type throws ClassCastException here.
      return new ItemChooseNumberBinding((ConstraintLayout) rootView, divider, ivShevron,
          tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
