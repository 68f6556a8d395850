/*
 * Binds the view_discount_card_row layout: a ConstraintLayout row with icon, emoji, title and
 * subtitle; edit, delete and navigation images; a shadow SquircleView; a wallpaper image; a
 * superellipse_icon container; and a divider. Both inflate overloads end in bind. bind walks
 * eleven id lookups in a fixed order and returns a binding only when all eleven are found;
 * otherwise it throws, naming the first absent id. constraintLayout2 and getRoot refer to the same
 * root object.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.image.SquircleView;
import com.facebook.drawee.view.SimpleDraweeView;

import kg.o.nurtelecom.wallet.R;

import view.divider.DividerView;

public final class ViewDiscountCardRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a looked-up child: bind assigns the root itself here, so this and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final ImageView icDelete;

  /**
   * Typed as the Fresco SimpleDraweeView, so the row icon is a Fresco image view rather than a
   * plain ImageView, unlike the other images in this row.
   */
  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final SquircleView ivShadow;

  /**
   * A ConstraintLayout found by id among the root's descendants, as opposed to constraintLayout2,
   * which is the root.
   */
  @NonNull
  public final ConstraintLayout superellipseIcon;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView wallpaper;

  private ViewDiscountCardRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull DividerView divider,
      @NonNull ImageView icDelete, @NonNull SimpleDraweeView icon, @NonNull ImageView ivEdit,
      @NonNull ImageView ivNavigation, @NonNull SquircleView ivShadow,
      @NonNull ConstraintLayout superellipseIcon, @NonNull TextView tvEmoji,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull ImageView wallpaper) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.divider = divider;
    this.icDelete = icDelete;
    this.icon = icon;
    this.ivEdit = ivEdit;
    this.ivNavigation = ivNavigation;
    this.ivShadow = ivShadow;
    this.superellipseIcon = superellipseIcon;
    this.tvEmoji = tvEmoji;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscountCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscountCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_discount_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscountCardRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked. The block can only be left through a break
      // after id has been set.
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      // findChildViewById has a generic return type, so a view of another class under the icon id
      // would fail with ClassCastException at this assignment rather than reach the missing-id
      // path.
      id = R.id.icon;
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      SquircleView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.superellipse_icon;
      ConstraintLayout superellipseIcon = ViewBindings.findChildViewById(rootView, id);
      if (superellipseIcon == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      ImageView wallpaper = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      return new ViewDiscountCardRowBinding((ConstraintLayout) rootView, constraintLayout2, divider,
          icDelete, icon, ivEdit, ivNavigation, ivShadow, superellipseIcon, tvEmoji, tvSubtitle,
          tvTitle, wallpaper);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, a row
    // without tv_title gets here after the first nine lookups succeed, and getResourceName yields
    // its package:id/tv_title name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
