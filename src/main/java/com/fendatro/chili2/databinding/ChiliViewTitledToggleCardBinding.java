/*
 * Binds the chili_view_titled_toggle_card layout, rooted in a FrameLayout, to an inner
 * ConstraintLayout and two custom cell views from the view.cells package. inflate creates the
 * layout and passes the root to bind. bind resolves the children by id in order and constructs the
 * binding only when all of them exist, storing the root in both root and rootView. A missing child
 * stops binding with an exception naming its resource id.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;
import com.fendatro.chili2.view.cells.MultiIconedTitleCellView;
import com.fendatro.chili2.view.cells.ToggleCellViewNew;

/**
 * Final and created only through bind, so every instance has all of its views resolved.
 */
public final class ChiliViewTitledToggleCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ConstraintLayout clView;

  /**
   * The view found under R.id.mitcv_view must be a MultiIconedTitleCellView; a view of another
   * type there fails with ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final MultiIconedTitleCellView mitcvView;

  @NonNull
  public final FrameLayout rootView;

  /**
   * Same typing rule as mitcvView: the view under R.id.tcv_toggle must be a ToggleCellViewNew.
   */
  @NonNull
  public final ToggleCellViewNew tcvToggle;

  private ChiliViewTitledToggleCardBinding(@NonNull FrameLayout root,
      @NonNull ConstraintLayout clView, @NonNull MultiIconedTitleCellView mitcvView,
      @NonNull FrameLayout rootView, @NonNull ToggleCellViewNew tcvToggle) {
    this.root = root;
    this.clView = clView;
    this.mitcvView = mitcvView;
    this.rootView = rootView;
    this.tcvToggle = tcvToggle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChiliViewTitledToggleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewTitledToggleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params; attaching is done below only when requested,
    // and it requires a non-null parent.
    View root = inflater.inflate(R.layout.chili_view_titled_toggle_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewTitledToggleCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the child that was not found.
    missingId: {
      id = R.id.cl_view;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.mitcv_view;
      MultiIconedTitleCellView mitcvView = ViewBindings.findChildViewById(rootView, id);
      if (mitcvView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.tcv_toggle;
      ToggleCellViewNew tcvToggle = ViewBindings.findChildViewById(rootView, id);
      if (tcvToggle == null) {
        break missingId;
      }

      return new ChiliViewTitledToggleCardBinding((FrameLayout) rootView, clView, mitcvView,
          rootView2, tcvToggle);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
