/*
 * Binds the view_phone_number_reserve_state layout, whose root also serves as the clRootView
 * field, together with two image views and two text views found below it by ID. inflate builds the
 * hierarchy and delegates to bind, which fails with a NullPointerException naming the first
 * missing ID.
 */
package kg.o.nurtelecom.databinding;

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

import kg.o.nurtelecom.R;

public final class ViewPhoneNumberReserveStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; it is taken from the root, not found by a lookup.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvReserveDays;

  private ViewPhoneNumberReserveStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvReserveDays) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReserveDays = tvReserveDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneNumberReserveStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneNumberReserveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so bind receives the inflated root, not parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_phone_number_reserve_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneNumberReserveStateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself serves as clRootView because the lookups below only search beneath it.
      // Unlike the two binding classes above, the cast happens before any lookup, so a root that
      // is not a ConstraintLayout throws ClassCastException even when views are also missing.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_reserve_days;
      TextView tvReserveDays = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveDays == null) {
        break missingId;
      }

      // The root and clRootView arguments are the same object, so getRoot and clRootView return
      // one view.
      return new ViewPhoneNumberReserveStateBinding((ConstraintLayout) rootView, clRootView, ivArrow,
          ivIcon, tvPhoneNumber, tvReserveDays);
    }
    // id holds the last ID tried, which is the missing one; no ID is ever recorded for clRootView,
    // since it cannot be missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
