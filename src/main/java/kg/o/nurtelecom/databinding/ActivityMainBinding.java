/*
 * Wraps the views of the activity_main layout so callers can reach the bottom navigation, the
 * coordinator, the container, the toolbar and the root without repeated lookups. Callers either
 * call inflate, which builds the view tree and hands its root to bind, or pass an already inflated
 * root straight to bind. bind looks up each child by id and builds the holder only when every one
 * is found. Every field is final, so one binding always describes the same view tree.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

import view.CustomBottomNavigationView;

/**
 * The private constructor means instances come only from bind, after every lookup has returned a
 * view.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomBottomNavigationView bottomNavigation;

  @NonNull
  public final CoordinatorLayout clRootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final CustomToolbar toolbarLayout;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull CustomBottomNavigationView bottomNavigation,
      @NonNull CoordinatorLayout clRootView, @NonNull FrameLayout container,
      @NonNull FrameLayout rootLayout, @NonNull CustomToolbar toolbarLayout) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.clRootView = clRootView;
    this.container = container;
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent still supplies
    // layout params but the returned view is the layout root rather than the parent; attaching is
    // then done by hand. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // The labeled block gives every failed lookup one shared exit. The order of lookups decides
    // which id is reported when several views are absent.
    missingId: {
      id = R.id.bottomNavigation;
      CustomBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cl_root_view;
      CoordinatorLayout clRootView = ViewBindings.findChildViewById(rootView, id);
      if (clRootView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root doubles as rootLayout, so the layout's root must be a FrameLayout; any other root
      // type throws ClassCastException rather than the missing-view exception.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.toolbar_layout;
      CustomToolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, bottomNavigation, clRootView,
          container, rootLayout, toolbarLayout);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if container
    // is absent, bottomNavigation and cl_root_view were found first and the message names the
    // container resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
