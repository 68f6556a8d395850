/*
 * Gives typed access to the views of the widget_small_wallet_qr layout, rooted in a FrameLayout.
 * Both inflate overloads build the tree and pass its root to bind. bind resolves four required
 * children in a fixed order and throws, naming the first absent one, as soon as a lookup returns
 * null. The binding is constructed only when every lookup succeeds.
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

public final class WidgetSmallWalletQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerQr;

  /**
   * The root FrameLayout itself, identical to rootView, since bind casts the root into this field.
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
   * Private, so instances are made only by bind after all four lookups succeed.
   */
  private WidgetSmallWalletQrBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerQr, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivPersonalQr, @NonNull TextView tvDescription,
      @NonNull TextView tvError) {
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
  public static WidgetSmallWalletQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSmallWalletQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView does it below, so a non-null parent is a
    // precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_small_wallet_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSmallWalletQrBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup; after a break it still holds the one that failed, which
    // the exception then names.
    int id;
    missingId: {
      id = R.id.container_qr;
      LinearLayout containerQr = ViewBindings.findChildViewById(rootView, id);
      if (containerQr == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here instead of the missing-view error,
      // and only once container_qr was found.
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

      return new WidgetSmallWalletQrBinding((FrameLayout) rootView, containerQr, flContainer,
          ivPersonalQr, tvDescription, tvError);
    }
    // Reached only by a break; getResourceName gives a readable ID such as tv_error for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
