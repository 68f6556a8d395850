/*
 * Holds the views of one search-selector row, a LinearLayout root with a divider, a check image
 * and a title. inflate builds the row, and bind looks up each child and fails at once when the
 * layout lacks one.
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
 * Binding for chili_view_bottom_sheet_search_selector_item: a row of the search selector with its
 * title, a check mark and a divider.
 */
public final class ChiliViewBottomSheetSearchSelectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final TextView tvTitle;

  private ChiliViewBottomSheetSearchSelectorItemBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull ImageView ivChoice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivChoice = ivChoice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiliViewBottomSheetSearchSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the inflated row itself comes back, not the parent; with
    // attachToParent set it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chili_view_bottom_sheet_search_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewBottomSheetSearchSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id names the first child not
    // found; the checks run in the order divider, check image, title.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.iv_choice;
      ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast relies on the layout's root being a LinearLayout.
      return new ChiliViewBottomSheetSearchSelectorItemBinding((LinearLayout) rootView, divider,
          ivChoice, tvTitle);
    }
    // The missing child is reported by its full resource name, e.g. one ending in id/iv_choice
    // when only the check image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
