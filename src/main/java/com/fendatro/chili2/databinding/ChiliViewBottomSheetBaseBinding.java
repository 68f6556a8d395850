/*
 * Wraps the chili_view_bottom_sheet_base layout, a LinearLayout root with an ImageView
 * iv_top_drawable and an inner LinearLayout ll_content. bind finds both children, then reuses the
 * root as llRoot. The inflate overloads only create the tree and call bind. llRoot and getRoot()
 * are the same object, while llContent is a separate child.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;

public final class ChiliViewBottomSheetBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopDrawable;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Not a separate view. bind sets it to the root, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  private ChiliViewBottomSheetBaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopDrawable, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.ivTopDrawable = ivTopDrawable;
    this.llContent = llContent;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiliViewBottomSheetBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewBottomSheetBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. If
    // attaching is asked for, it is done by the explicit addView below.
    View root = inflater.inflate(R.layout.chili_view_bottom_sheet_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewBottomSheetBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_top_drawable;
      ImageView ivTopDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivTopDrawable == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The cast occurs only after both lookups succeed, so a missing child is reported before the
      // root type is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      // rootView is passed twice, filling both the private root field and llRoot.
      return new ChiliViewBottomSheetBaseBinding((LinearLayout) rootView, ivTopDrawable, llContent,
          llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
