/*
 * Wraps the fragment_subscription_confirmation layout and exposes its service cell, cancel and
 * confirm buttons, toolbar, logo image and description text as typed fields. inflate creates the
 * views and passes the root to bind. bind looks up all six children by ID in a fixed order and
 * builds the binding only when every one is found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing view.
 */
package kg.nurtelecom.subscriptions.databinding;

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

import com.fendatro.chili2.view.cells.BaseCellView;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.nurtelecom.subscriptions.R;

public final class FragmentSubscriptionConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseCellView bcvService;

  /**
   * The cancel and confirm buttons are separate views with distinct IDs, btn_cancel and
   * btn_confirm, and are looked up independently.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ChiliToolbar ctToolbar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDescription;

  private FragmentSubscriptionConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseCellView bcvService, @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull ChiliToolbar ctToolbar, @NonNull ImageView ivLogo,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.bcvService = bcvService;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ctToolbar = ctToolbar;
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; with attachToParent true, the root is added to
    // parent below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_subscription_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order: bcv_service, btn_cancel, btn_confirm, ct_toolbar, iv_logo,
    // tv_description. id is reassigned before each one, so on a break it holds the failed ID. For
    // example, if the first four are found but iv_logo is absent, the message names iv_logo and
    // tv_description is never checked.
    missingId: {
      id = R.id.bcv_service;
      BaseCellView bcvService = ViewBindings.findChildViewById(rootView, id);
      if (bcvService == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentSubscriptionConfirmationBinding((ConstraintLayout) rootView, bcvService,
          btnCancel, btnConfirm, ctToolbar, ivLogo, tvDescription);
    }
    // The error message is the fixed prefix followed by the resource name resolved from the ID
    // left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
