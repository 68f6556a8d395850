/*
 * Gives typed access to the view_navigator_row layout: its ConstraintLayout root and eight child
 * views are held in final fields, so callers need no repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by id in a fixed order
 * and stops at the first id it cannot find, throwing a NullPointerException that names that id.
 * The root is also exposed as clLayout, so that field and getRoot return the same object. A
 * binding keeps no other state, so each inflated row gets its own instance.
 */
package kg.o.nurtelecom.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.image.SquircleView;
import com.facebook.drawee.view.SimpleDraweeView;

import core.custom.AutoResizeTextView;

import kg.o.nurtelecom.core.R;

public final class ViewNavigatorRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final LinearLayout llTitles;

  @NonNull
  public final SquircleView squircleIcon;

  @NonNull
  public final AutoResizeTextView subtitle;

  @NonNull
  public final AutoResizeTextView title;

  @NonNull
  public final TextView tvCount;

  private ViewNavigatorRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull View divider, @NonNull SimpleDraweeView icon,
      @NonNull ImageView ivChevron, @NonNull LinearLayout llTitles,
      @NonNull SquircleView squircleIcon, @NonNull AutoResizeTextView subtitle,
      @NonNull AutoResizeTextView title, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.divider = divider;
    this.icon = icon;
    this.ivChevron = ivChevron;
    this.llTitles = llTitles;
    this.squircleIcon = squircleIcon;
    this.subtitle = subtitle;
    this.title = title;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigatorRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigatorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row's own root rather than parent; the parent is
    // still used to build layout params, and any attaching is done by hand below so bind always
    // receives the row.
    View root = inflater.inflate(R.layout.view_navigator_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigatorRowBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any child lookup.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break reports that exact view. For example, if icon is
      // absent, id still holds R.id.icon when control leaves the block.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ll_titles;
      LinearLayout llTitles = ViewBindings.findChildViewById(rootView, id);
      if (llTitles == null) {
        break missingId;
      }

      id = R.id.squircle_icon;
      SquircleView squircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (squircleIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AutoResizeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AutoResizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last required child; passing this check means all eight lookups found a view.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ViewNavigatorRowBinding((ConstraintLayout) rootView, clLayout, divider, icon,
          ivChevron, llTitles, squircleIcon, subtitle, title, tvCount);
    }
    // getResourceName turns the int id into its package:type/name form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
