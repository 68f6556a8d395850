/*
 * Binds the item_pending_number layout, whose root is a ShadowLayout holding two buttons, two
 * divider views and three text views. inflate creates the view tree and passes its root to bind,
 * or a caller can bind an existing view directly. bind resolves seven children by id in a fixed
 * order, and it exposes the root a second time as cvRoot. The binding is built only when every
 * lookup succeeds. The first missing child stops the search and produces a NullPointerException
 * with that child's resource name.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;

import kg.o.nurtelecom.R;

/**
 * Both rootView and the public cvRoot field hold the same ShadowLayout instance.
 */
public final class ItemPendingNumberBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ShadowLayout cvRoot;

  @NonNull
  public final View divider8;

  @NonNull
  public final View dividerButtons;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStateInfo;

  private ItemPendingNumberBinding(@NonNull ShadowLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnRetry, @NonNull ShadowLayout cvRoot, @NonNull View divider8,
      @NonNull View dividerButtons, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvStateInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.cvRoot = cvRoot;
    this.divider8 = divider8;
    this.dividerButtons = dividerButtons;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStateInfo = tvStateInfo;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to get layout params, while inflate still returns the item root;
    // attaching happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pending_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // The order is btn_cancel, btn_retry, divider8, divider_buttons, tv_name, tv_phone,
    // tv_state_info. If several children are absent, only the first one in this order appears in
    // the exception.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // cvRoot is the root itself, so no lookup or id update happens here. id still holds
      // btn_retry, but it is reassigned before the next possible break. A root that is not a
      // ShadowLayout throws ClassCastException here.
      ShadowLayout cvRoot = (ShadowLayout) rootView;

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider_buttons;
      View dividerButtons = ViewBindings.findChildViewById(rootView, id);
      if (dividerButtons == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_state_info;
      TextView tvStateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStateInfo == null) {
        break missingId;
      }

      return new ItemPendingNumberBinding((ShadowLayout) rootView, btnCancel, btnRetry, cvRoot,
          divider8, dividerButtons, tvName, tvPhone, tvStateInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
