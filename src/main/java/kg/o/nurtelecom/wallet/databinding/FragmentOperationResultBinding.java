/*
 * Binds the fragment_operation_result layout's ConstraintLayout root and four children (two
 * buttons, an image and a notification text) into final fields. inflate builds the tree and passes
 * its root to bind, and bind can also be used on an existing tree. bind checks the children one by
 * one and throws as soon as one is absent, so an instance is never built with a gap.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class FragmentOperationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpenMain;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvNotification;

  /**
   * Private: instances come only from bind, after all four lookups have succeeded.
   */
  private FragmentOperationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOpenMain, @NonNull Button btnRetry, @NonNull ImageView ivResult,
      @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.btnOpenMain = btnOpenMain;
    this.btnRetry = btnRetry;
    this.ivResult = ivResult;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_operation_result, parent, false);
    // Attaching with addView, rather than in the inflate call, keeps the layout root as the value
    // passed to bind; an attaching inflate would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // If btn_open_main is found but btn_retry is not, the break leaves id as R.id.btn_retry, and
    // the message after the block names that entry.
    missingId: {
      id = R.id.btn_open_main;
      Button btnOpenMain = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMain == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      return new FragmentOperationResultBinding((ConstraintLayout) rootView, btnOpenMain, btnRetry,
          ivResult, tvNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
