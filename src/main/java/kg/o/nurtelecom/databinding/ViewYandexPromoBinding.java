/*
 * Keeps typed references to a layout whose FrameLayout root wraps a ConstraintLayout, a background
 * ImageView, a WrapContentDraweeView and a title TextView. inflate builds the tree, and bind
 * resolves the four children by id, in field order, before the private constructor stores them.
 * The first child not found ends binding with an exception naming it.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.WrapContentDraweeView;

import kg.o.nurtelecom.R;

public final class ViewYandexPromoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final WrapContentDraweeView sdvIcon;

  @NonNull
  public final TextView tvTitle;

  private ViewYandexPromoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBackground,
      @NonNull WrapContentDraweeView sdvIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBackground = ivBackground;
    this.sdvIcon = sdvIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYandexPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned binding's root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYandexPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than the parent. attachToParent
    // true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_yandex_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYandexPromoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // the constructor. A successful run returns from inside the block, so the error lines are
    // reached only by a break.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.sdv_icon;
      WrapContentDraweeView sdvIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // clRoot is a child looked up by id and is distinct from the FrameLayout root cast here. A
      // root of another type throws ClassCastException.
      return new ViewYandexPromoBinding((FrameLayout) rootView, clRoot, ivBackground, sdvIcon,
          tvTitle);
    }
    // For example, with tv_title missing, id still holds R.id.tv_title and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
