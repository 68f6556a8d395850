/*
 * Wraps the fragment_payment_source_confirmation layout and exposes its payment source cell,
 * confirm button, header, description and a nested shimmer binding as typed fields. inflate builds
 * the tree and delegates to bind. bind resolves five children in a fixed order; one of them is
 * turned into its own ShimmerLogoMultiLineBinding instead of being kept as a plain view. Any
 * missing child ends in a NullPointerException naming its ID.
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

import header.HeaderLogoView;

import kg.nurtelecom.subscriptions.R;
import kg.o.nurtelecom.ui_view.databinding.ShimmerLogoMultiLineBinding;

public final class FragmentPaymentSourceConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionCellView acvPaymentSource;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final HeaderLogoView headerView;

  /**
   * This field holds a binding for an included sub-layout rather than a view; its views are
   * reached through that binding.
   */
  @NonNull
  public final ShimmerLogoMultiLineBinding shvPaymentSource;

  @NonNull
  public final TextView tvDescription;

  private FragmentPaymentSourceConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionCellView acvPaymentSource, @NonNull Button btnConfirm,
      @NonNull HeaderLogoView headerView, @NonNull ShimmerLogoMultiLineBinding shvPaymentSource,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.acvPaymentSource = acvPaymentSource;
    this.btnConfirm = btnConfirm;
    this.headerView = headerView;
    this.shvPaymentSource = shvPaymentSource;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSourceConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSourceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout parameters; attaching, if asked for, is done by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_source_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSourceConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run acv_payment_source, btn_confirm, header_view, shv_payment_source,
    // tv_description, and the first missing one is reported through id.
    missingId: {
      id = R.id.acv_payment_source;
      ActionCellView acvPaymentSource = ViewBindings.findChildViewById(rootView, id);
      if (acvPaymentSource == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderLogoView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.shv_payment_source;
      // The shimmer child is found as a plain View because it is only checked for presence here;
      // its typed views come from the nested binding built next.
      View shvPaymentSource = ViewBindings.findChildViewById(rootView, id);
      if (shvPaymentSource == null) {
        break missingId;
      }
      // The nested binding is created before tv_description is checked, so if tv_description is
      // missing this binding is discarded and the exception still names tv_description.
      ShimmerLogoMultiLineBinding binding_shvPaymentSource = ShimmerLogoMultiLineBinding.bind(shvPaymentSource);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the nested shimmer binding, not the raw view, is
      // passed to the constructor.
      return new FragmentPaymentSourceConfirmationBinding((ConstraintLayout) rootView,
          acvPaymentSource, btnConfirm, headerView, binding_shvPaymentSource, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
