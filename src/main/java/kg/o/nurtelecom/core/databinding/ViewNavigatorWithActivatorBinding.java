/*
 * Gives typed access to the view_navigator_with_activator layout: its ConstraintLayout root, plus
 * a divider, a titles container and three text views. inflate builds the tree and hands the root
 * to bind. bind casts the root, then looks up the five children in order and throws a
 * NullPointerException naming the first id it cannot find. The root is also exposed as clLayout,
 * so that field and getRoot share one object.
 */
package kg.o.nurtelecom.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.core.R;

public final class ViewNavigatorWithActivatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llTitles;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvActivator;

  private ViewNavigatorWithActivatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull View divider, @NonNull LinearLayout llTitles,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView tvActivator) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.divider = divider;
    this.llTitles = llTitles;
    this.subtitle = subtitle;
    this.title = title;
    this.tvActivator = tvActivator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigatorWithActivatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_* attributes get no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigatorWithActivatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, so bind gets the row even when
    // attachToParent is true and the row is added by hand.
    View root = inflater.inflate(R.layout.view_navigator_with_activator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigatorWithActivatorBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before any id check.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // id always names the lookup in progress, so the error below reports the first child that
      // was not found.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_titles;
      LinearLayout llTitles = ViewBindings.findChildViewById(rootView, id);
      if (llTitles == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_activator;
      TextView tvActivator = ViewBindings.findChildViewById(rootView, id);
      if (tvActivator == null) {
        break missingId;
      }

      return new ViewNavigatorWithActivatorBinding((ConstraintLayout) rootView, clLayout, divider,
          llTitles, subtitle, title, tvActivator);
    }
    // Reached only through a break, so id is the resource that failed; getResourceName renders it
    // as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
