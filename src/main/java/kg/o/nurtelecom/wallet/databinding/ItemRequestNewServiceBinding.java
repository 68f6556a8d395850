/*
 * Binds the item_request_new_service layout, a LinearLayout root with two required text views for
 * the add-service label and the description. The inflate overloads create the view and hand it to
 * bind. bind resolves both texts by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class ItemRequestNewServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddService;

  @NonNull
  public final TextView tvDescription;

  private ItemRequestNewServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddService, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvAddService = tvAddService;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestNewServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment is deferred to addView below. That
    // call throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_request_new_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestNewServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_add_service;
      TextView tvAddService = ViewBindings.findChildViewById(rootView, id);
      if (tvAddService == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ItemRequestNewServiceBinding((LinearLayout) rootView, tvAddService, tvDescription);
    }
    // When tv_add_service is found but tv_description is not, id equals R.id.tv_description, so
    // the message names the description view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
