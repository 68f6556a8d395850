/*
 * Gives typed access to the views of the animated leftover layout. It exposes an add button, a
 * guideline, an icon, an inner linear layout and four text views. inflate builds
 * R.layout.view_animated_leftover and passes the root to bind. bind looks up each of the eight
 * children in declaration order and stops at the first that is absent. Only when all eight are
 * present does it cast the root to ConstraintLayout and build the binding.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import core.custom.AutoResizeTextView;

import kg.o.nurtelecom.R;

public final class ViewAnimatedLeftoverBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the small bar bindings, no other field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabBtnAdd;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutArcInner;

  @NonNull
  public final AutoResizeTextView tvFooter;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvUnlim;

  private ViewAnimatedLeftoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabBtnAdd, @NonNull Guideline guideline,
      @NonNull ImageView ivIcon, @NonNull LinearLayout layoutArcInner,
      @NonNull AutoResizeTextView tvFooter, @NonNull TextView tvLimit, @NonNull TextView tvRemain,
      @NonNull TextView tvUnlim) {
    this.rootView = rootView;
    this.fabBtnAdd = fabBtnAdd;
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.layoutArcInner = layoutArcInner;
    this.tvFooter = tvFooter;
    this.tvLimit = tvLimit;
    this.tvRemain = tvRemain;
    this.tvUnlim = tvUnlim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnimatedLeftoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is used, so no parent layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnimatedLeftoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only provides layout params. Because addView
    // runs by hand, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_animated_leftover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eight lookups run before the root is cast. A root of the wrong type therefore passes every
   * lookup and only then fails with ClassCastException at construction.
   */
  @NonNull
  public static ViewAnimatedLeftoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fab_btn_add;
      FloatingActionButton fabBtnAdd = ViewBindings.findChildViewById(rootView, R.id.fab_btn_add);
      if (fabBtnAdd == null) {
        break missingId;
      }

      // A Guideline is a view in its own right, so it is found by id like the others and must
      // exist.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_arc_inner;
      LinearLayout layoutArcInner = ViewBindings.findChildViewById(rootView, R.id.layout_arc_inner);
      if (layoutArcInner == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      AutoResizeTextView tvFooter = ViewBindings.findChildViewById(rootView, R.id.tv_footer);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, R.id.tv_limit);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, R.id.tv_remain);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_unlim;
      TextView tvUnlim = ViewBindings.findChildViewById(rootView, R.id.tv_unlim);
      if (tvUnlim == null) {
        break missingId;
      }

      // This cast is the first point at which the root's type is checked.
      return new ViewAnimatedLeftoverBinding((ConstraintLayout) rootView, fabBtnAdd, guideline,
          ivIcon, layoutArcInner, tvFooter, tvLimit, tvRemain, tvUnlim);
    }
    // id holds the first missing view's id; with the first three views present but
    // layout_arc_inner absent, the message ends in ":id/layout_arc_inner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
