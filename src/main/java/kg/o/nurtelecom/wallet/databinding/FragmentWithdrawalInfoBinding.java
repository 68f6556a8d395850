/*
 * Gives typed, non-null access to the views of the withdrawal info layout: a ConstraintLayout root
 * holding two buttons, a logo image, a toolbar and two text views. Callers get an instance from
 * inflate, which builds the view tree and hands it to bind, or they call bind on a tree that
 * already exists. bind resolves all six child views by ID and either returns a binding that holds
 * them all or throws, so a returned instance never has a null field.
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

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.o.nurtelecom.wallet.R;

public final class FragmentWithdrawalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOffices;

  @NonNull
  public final Button btnQr;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ChiliToolbar tbLayout;

  @NonNull
  public final TextView tvCommissionInfo;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentWithdrawalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOffices, @NonNull Button btnQr, @NonNull ImageView ivLogo,
      @NonNull ChiliToolbar tbLayout, @NonNull TextView tvCommissionInfo,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnOffices = btnOffices;
    this.btnQr = btnQr;
    this.ivLogo = ivLogo;
    this.tbLayout = tbLayout;
    this.tvCommissionInfo = tvCommissionInfo;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false so the inflater can still build
    // layout params for the root from it, and attaching is done by hand below. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_withdrawal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalInfoBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.btn_offices;
      Button btnOffices = ViewBindings.findChildViewById(rootView, id);
      if (btnOffices == null) {
        break missingId;
      }

      id = R.id.btn_qr;
      Button btnQr = ViewBindings.findChildViewById(rootView, id);
      if (btnQr == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      ChiliToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.tv_commission_info;
      TextView tvCommissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionInfo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWithdrawalInfoBinding((ConstraintLayout) rootView, btnOffices, btnQr,
          ivLogo, tbLayout, tvCommissionInfo, tvDescription);
    }
    // If iv_logo is absent, the two text view lookups never run and the message ends with the
    // package:id/iv_logo resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
