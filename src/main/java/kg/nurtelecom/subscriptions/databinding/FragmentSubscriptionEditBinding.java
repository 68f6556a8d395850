/*
 * Wraps the subscription edit layout in an object with typed references to its views and to one
 * included layout. Either inflate overload builds the view tree and passes the root to bind. bind
 * looks up seven children in a fixed order and stops at the first one missing by throwing with
 * that id's name. The included payment-source shimmer is not stored as a view; it is passed to its
 * own binding's bind, and the field holds that nested binding. Fields are final and are set once
 * in the private constructor.
 */
package kg.nurtelecom.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.ActionCellView;
import com.fendatro.chili2.view.image.SquircleView;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.nurtelecom.subscriptions.R;
import kg.o.nurtelecom.ui_view.databinding.ShimmerLogoMultiLineBinding;

public final class FragmentSubscriptionEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionCellView acvPaymentSource;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ChiliToolbar ctToolbar;

  @NonNull
  public final SquircleView ivLogo;

  @NonNull
  public final ShimmerLogoMultiLineBinding shvPaymentSource;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded, including the
   * nested binding.
   */
  private FragmentSubscriptionEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionCellView acvPaymentSource, @NonNull Button btnCancel, @NonNull Button btnSave,
      @NonNull ChiliToolbar ctToolbar, @NonNull SquircleView ivLogo,
      @NonNull ShimmerLogoMultiLineBinding shvPaymentSource, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.acvPaymentSource = acvPaymentSource;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.ctToolbar = ctToolbar;
    this.ivLogo = ivLogo;
    this.shvPaymentSource = shvPaymentSource;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so root layout params from the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root and not the parent;
    // attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.fragment_subscription_edit, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionEditBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw below reports the first view that was
    // not found.
    int id;
    // A labelled block: each failed lookup breaks straight to the exception, and later lookups are
    // skipped. For example, a missing btn_save leaves id at R.id.btn_save, even though tv_title
    // was never checked.
    missingId: {
      id = R.id.acv_payment_source;
      ActionCellView acvPaymentSource = ViewBindings.findChildViewById(rootView, id);
      if (acvPaymentSource == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      SquircleView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.shv_payment_source;
      // The included layout is found as a plain View, because the field needs the binding built
      // from it rather than the view itself.
      View shvPaymentSource = ViewBindings.findChildViewById(rootView, id);
      if (shvPaymentSource == null) {
        break missingId;
      }
      // Runs only after the null check, so ShimmerLogoMultiLineBinding.bind always receives a real
      // view.
      ShimmerLogoMultiLineBinding binding_shvPaymentSource = ShimmerLogoMultiLineBinding.bind(shvPaymentSource);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root to be one; any other root type
      // throws ClassCastException.
      return new FragmentSubscriptionEditBinding((ConstraintLayout) rootView, acvPaymentSource,
          btnCancel, btnSave, ctToolbar, ivLogo, binding_shvPaymentSource, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
