/*
 * Gives typed access to the views of the widget_small_qr layout, whose root is a FrameLayout. The
 * inflate overloads build the view tree and hand its root to bind. bind looks up container_qr,
 * iv_personal_qr, tv_description and tv_error, in that order. It stops at the first one absent and
 * throws with that ID's resource name, and constructs the binding only when all four are found.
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

public final class WidgetSmallQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerQr;

  /**
   * Not a child view: bind stores the root FrameLayout here, so it is the same object getRoot
   * returns.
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
   * Private, so every instance has passed the checks in bind.
   */
  private WidgetSmallQrBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout containerQr,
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
  public static WidgetSmallQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, giving a root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSmallQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated root; attaching happens
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_small_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSmallQrBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception after the block names the view that failed, e.g.
    // tv_description when only that one is missing.
    int id;
    missingId: {
      id = R.id.container_qr;
      LinearLayout containerQr = ViewBindings.findChildViewById(rootView, id);
      if (containerQr == null) {
        break missingId;
      }

      // Casting the root instead of finding a child means a non-FrameLayout root throws
      // ClassCastException here, after container_qr has been found.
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

      return new WidgetSmallQrBinding((FrameLayout) rootView, containerQr, flContainer, ivPersonalQr,
          tvDescription, tvError);
    }
    // Only reached by a break; the numeric id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
