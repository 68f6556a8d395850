/*
 * Wraps the subscription details layout in an object with typed references to its views. Either
 * inflate overload builds the view tree from the layout resource and hands the root to bind. bind
 * looks up six child views by id and returns an instance holding them and the root. If any lookup
 * fails, bind throws an exception naming that view's resource id, so callers get either a fully
 * filled binding or no binding at all.
 */
package kg.nurtelecom.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.AdditionalTextCellView;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.nurtelecom.subscriptions.R;

public final class FragmentSubscriptionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdditionalTextCellView atcvName;

  @NonNull
  public final AdditionalTextCellView atcvPaymentSource;

  @NonNull
  public final AdditionalTextCellView atcvRequisite;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ChiliToolbar ctToolbar;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Private, so instances come only from bind, which calls this after all six lookups have
   * succeeded. That is why every field can be final and marked non-null.
   */
  private FragmentSubscriptionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdditionalTextCellView atcvName, @NonNull AdditionalTextCellView atcvPaymentSource,
      @NonNull AdditionalTextCellView atcvRequisite, @NonNull Button btnCancel,
      @NonNull ChiliToolbar ctToolbar, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.atcvName = atcvName;
    this.atcvPaymentSource = atcvPaymentSource;
    this.atcvRequisite = atcvRequisite;
    this.btnCancel = btnCancel;
    this.ctToolbar = ctToolbar;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so layout
    // attributes on the layout's root element are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent only supplies layout params, and attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_subscription_details, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched for, so after a break it still names
    // the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, and the return is
    // reached only when all six views were found. Example: if atcv_requisite is absent, the block
    // exits with id equal to R.id.atcv_requisite, and the message names that resource.
    missingId: {
      id = R.id.atcv_name;
      AdditionalTextCellView atcvName = ViewBindings.findChildViewById(rootView, id);
      if (atcvName == null) {
        break missingId;
      }

      id = R.id.atcv_payment_source;
      AdditionalTextCellView atcvPaymentSource = ViewBindings.findChildViewById(rootView, id);
      if (atcvPaymentSource == null) {
        break missingId;
      }

      id = R.id.atcv_requisite;
      AdditionalTextCellView atcvRequisite = ViewBindings.findChildViewById(rootView, id);
      if (atcvRequisite == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSubscriptionDetailsBinding((ConstraintLayout) rootView, atcvName,
          atcvPaymentSource, atcvRequisite, btnCancel, ctToolbar, ivLogo);
    }
    // getResourceName turns the numeric id into its readable name, so the message shows which view
    // is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
