/*
 * Binds the in-app push layout: a CardView banner container, a close ImageView, a more Button, a
 * banner ImageView, and title and description TextViews. The inflate overloads build the tree from
 * chili_view_in_app_push and pass its root to bind. bind looks up each child by ID and uses the
 * root itself for flRootView. The binding is created only when every lookup succeeds.
 */
package com.fendatro.chili2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.R;

public final class ChiliViewInAppPushBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bannerContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnMore;

  /**
   * Same FrameLayout object as the private rootView, exposed publicly. bind fills both from the
   * root it receives.
   */
  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ChiliViewInAppPushBinding(@NonNull FrameLayout rootView,
      @NonNull CardView bannerContainer, @NonNull ImageView btnClose, @NonNull Button btnMore,
      @NonNull FrameLayout flRootView, @NonNull ImageView ivBanner,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnClose = btnClose;
    this.btnMore = btnMore;
    this.flRootView = flRootView;
    this.ivBanner = ivBanner;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiliViewInAppPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliViewInAppPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only contributes layout parameters here. Attachment happens by hand when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.chili_view_in_app_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliViewInAppPushBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves id on the view that was missing. If
    // btn_close is absent, id holds R.id.btn_close and btn_more and the rest are not checked.
    missingId: {
      id = R.id.banner_container;
      CardView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // flRootView is the root itself, not found by ID, so it cannot trigger the missing-view
      // path. The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout flRootView = (FrameLayout) rootView;

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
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

      return new ChiliViewInAppPushBinding((FrameLayout) rootView, bannerContainer, btnClose,
          btnMore, flRootView, ivBanner, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
