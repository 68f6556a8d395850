/*
 * Binds a navigator row layout that has a ConstraintLayout root, a divider, three image views, a
 * logo view and a resizing title. The root is exposed twice: through getRoot and as the public
 * clLayout field. Every other field comes from a required child lookup in bind, which both inflate
 * overloads reach. bind returns a complete binding or throws; it never returns one with a child
 * left out.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.image.SquircleView;

import core.custom.AutoResizeTextView;

import kg.o.nurtelecom.wallet.R;

import view.divider.DividerView;

public final class ViewWalletStatusNavigatorRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final SquircleView squircleIcon;

  @NonNull
  public final AutoResizeTextView title;

  private ViewWalletStatusNavigatorRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull DividerView divider, @NonNull ImageView icon,
      @NonNull ImageView iconStatus, @NonNull ImageView ivOpen,
      @NonNull SquircleView squircleIcon, @NonNull AutoResizeTextView title) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.divider = divider;
    this.icon = icon;
    this.iconStatus = iconStatus;
    this.ivOpen = ivOpen;
    this.squircleIcon = squircleIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletStatusNavigatorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletStatusNavigatorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params that
    // suit parent. Attaching happens below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_wallet_status_navigator_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletStatusNavigatorRowBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      // clLayout is the root cast, not a lookup, so it is the same object getRoot returns. This
      // cast runs before id is set. A root of another type fails here with ClassCastException and
      // never reaches the missing-view message.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // The lookups follow in the order divider, icon, icon_status, iv_open, squircle_icon, title.
      // If both icon and title were absent, only icon would be reported.
      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_status;
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.squircle_icon;
      SquircleView squircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (squircleIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AutoResizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewWalletStatusNavigatorRowBinding((ConstraintLayout) rootView, clLayout, divider,
          icon, iconStatus, ivOpen, squircleIcon, title);
    }
    // Control reaches this line only through a break. id then holds the id that failed, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
