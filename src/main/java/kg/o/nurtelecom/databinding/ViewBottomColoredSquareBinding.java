/*
 * Gives typed access to the views of the bottom colored square layout. The root is a LinearLayout
 * that also serves as llBottomColor. inflate builds R.layout.view_bottom_colored_square and passes
 * the root to bind. bind finds the icon and the title below the root and casts the root for the
 * remaining field. Any tree whose root is a LinearLayout holding those two ids can be bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class ViewBottomColoredSquareBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llBottomColor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llBottomColor;

  @NonNull
  public final TextView tvTitle;

  private ViewBottomColoredSquareBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout llBottomColor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.llBottomColor = llBottomColor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomColoredSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomColoredSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_colored_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomColoredSquareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // This field is the root itself, not a lookup, so it cannot be missing. A root that is not a
      // LinearLayout throws ClassCastException here, after the icon was found.
      LinearLayout llBottomColor = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewBottomColoredSquareBinding((LinearLayout) rootView, icon, llBottomColor,
          tvTitle);
    }
    // id is either R.id.icon or R.id.tv_title, the only ids looked up; for example, a tree with an
    // icon but no title gives a message ending in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
