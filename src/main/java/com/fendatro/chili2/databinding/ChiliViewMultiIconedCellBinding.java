/*
 * Holds typed references to the views of the chili_view_multi_iconed_cell layout, so callers reach
 * them without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind fetches every required child by id, casts the root to ConstraintLayout and hands all
 * references to the private constructor. If any of these views is absent, binding stops with an
 * exception naming the first id that could not be found, and no binding object is returned.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Представление строки с сеткой иконок, описанием и заголовком.
 */
public final class ChiliViewMultiIconedCellBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to rootView, so both fields refer
   * to one object.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Разделитель.
   */
  @NonNull
  public final View divider;

  /**
   * Контейнер для сетки иконок и шиммера.
   */
  @NonNull
  public final FrameLayout iconsContainer;

  @NonNull
  public final ShimmerFrameLayout iconsShimmer;

  /**
   * Значок с дополнительной информацией.
   */
  @NonNull
  public final ImageView ivInfo;

  /**
   * The layout's root itself, exposed as a public field; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Сетка иконок.
   */
  @NonNull
  public final RecyclerView rvIcons;

  /**
   * Шиммер иконок.
   */
  @NonNull
  public final RecyclerView rvIconsShimmer;

  /**
   * Текстовое описание строки.
   */
  @NonNull
  public final TextView tvDescription;

  /**
   * Текстовое содержимое заголовока строки.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view.
   */
  private ChiliViewMultiIconedCellBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FrameLayout iconsContainer, @NonNull ShimmerFrameLayout iconsShimmer,
      @NonNull ImageView ivInfo, @NonNull ConstraintLayout rootView2,
      @NonNull RecyclerView rvIcons, @NonNull RecyclerView rvIconsShimmer,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.divider = divider;
    this.iconsContainer = iconsContainer;
    this.iconsShimmer = iconsShimmer;
    this.ivInfo = ivInfo;
    this.rootView = rootView2;
    this.rvIcons = rvIcons;
    this.rvIconsShimmer = rvIconsShimmer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ChiliViewMultiIconedCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static ChiliViewMultiIconedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params; attaching is done
    // explicitly below, and only when requested.
    View root = inflater.inflate(R.layout.chili_view_multi_iconed_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root; a root that is not a ConstraintLayout fails the cast
   * further down with ClassCastException.
   */
  @NonNull
  public static ChiliViewMultiIconedCellBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found;
    // lookups run in a fixed order and the first miss skips the rest.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icons_container;
      FrameLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      id = R.id.icons_shimmer;
      ShimmerFrameLayout iconsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (iconsShimmer == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it needs no id check.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.rv_icons;
      RecyclerView rvIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvIcons == null) {
        break missingId;
      }

      id = R.id.rv_icons_shimmer;
      RecyclerView rvIconsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rvIconsShimmer == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChiliViewMultiIconedCellBinding((ConstraintLayout) rootView, divider,
          iconsContainer, iconsShimmer, ivInfo, rootView2, rvIcons, rvIconsShimmer, tvDescription,
          tvTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/tv_title,
    // for example when tvTitle is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
