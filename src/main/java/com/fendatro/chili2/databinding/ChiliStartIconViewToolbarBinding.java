/*
 * Gives typed access to the chili_start_icon_view_toolbar layout, a ConstraintLayout root holding
 * a MaterialToolbar, a SquircleView icon and a TextView title. inflate creates the views and
 * forwards the root to bind. bind casts the root, then looks up toolbar, toolbar_icon and
 * toolbar_title in that order and stops at the first one missing. llRootStartIcon and getRoot()
 * refer to the same ConstraintLayout object.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;
import com.fendatro.chili2.view.image.SquircleView;
import com.google.android.material.appbar.MaterialToolbar;

public final class ChiliStartIconViewToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llRootStartIcon;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SquircleView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  private ChiliStartIconViewToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llRootStartIcon, @NonNull MaterialToolbar toolbar,
      @NonNull SquircleView toolbarIcon, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.llRootStartIcon = llRootStartIcon;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiliStartIconViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliStartIconViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chili_start_icon_view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliStartIconViewToolbarBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any missing-id check.
    ConstraintLayout llRootStartIcon = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookups run in a fixed order and id is overwritten before each one. If both toolbar and
      // toolbar_title are missing, the exception names toolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      SquircleView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llRootStartIcon.
      return new ChiliStartIconViewToolbarBinding((ConstraintLayout) rootView, llRootStartIcon,
          toolbar, toolbarIcon, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
