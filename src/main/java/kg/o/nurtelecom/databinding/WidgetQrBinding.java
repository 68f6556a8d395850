/*
 * Gives typed access to the views of the widget_qr layout, so callers don't look them up by ID
 * themselves. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child in a fixed order and builds the binding only when all of them are present.
 * Otherwise it throws an exception that names the first ID it could not find.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class WidgetQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerQr;

  /**
   * Holds the root FrameLayout itself, the same object as rootView, because bind casts the root
   * into it instead of looking up a child.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivPersonalQr;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private WidgetQrBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout containerQr,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivPersonalQr,
      @NonNull TextView tvDescription, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.containerQr = containerQr;
    this.flContainer = flContainer;
    this.ivPersonalQr = ivPersonalQr;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root has no parent and gets no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by addView below; a given parent
    // still supplies layout params, but it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetQrBinding bind(@NonNull View rootView) {
    // Holds the ID looked up most recently, so a break out of the block reports exactly the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.container_qr;
      LinearLayout containerQr = ViewBindings.findChildViewById(rootView, id);
      if (containerQr == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException instead of the
      // missing-view exception, and only after container_qr was found.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_personal_qr;
      ImageView ivPersonalQr = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalQr == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new WidgetQrBinding((FrameLayout) rootView, containerQr, flContainer, ivPersonalQr,
          tvDescription, tvError);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name,
    // so a missing tv_error is reported by that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
