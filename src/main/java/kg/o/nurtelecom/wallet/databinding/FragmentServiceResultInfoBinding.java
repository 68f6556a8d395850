/*
 * Inflates or wraps the fragment_service_result_info layout and keeps typed references to its
 * ConstraintLayout root and five child views: a confirm Button, a PaymentHeaderView, a
 * RecyclerView and two TextViews. Both inflate overloads end in bind, which looks up every child
 * by id and builds an instance only when all of them are found. A missing child ends in a
 * NullPointerException that names that id. The fields are final and set once in the private
 * constructor, so an instance always refers to the views of a single inflated tree.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

import wallet.ui.payment.custom.PaymentHeaderView;

public final class FragmentServiceResultInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final PaymentHeaderView paymentHeaderView;

  @NonNull
  public final RecyclerView rvServiceInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentServiceResultInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull PaymentHeaderView paymentHeaderView,
      @NonNull RecyclerView rvServiceInfo, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.paymentHeaderView = paymentHeaderView;
    this.rvServiceInfo = rvServiceInfo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is not attached to anything; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build LayoutParams for the
    // root from the parent without attaching it. Attaching is done below, so bind always receives
    // the bare root.
    View root = inflater.inflate(R.layout.fragment_service_result_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceResultInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the first
    // child not found. Lookups run in field order: with btn_confirm present and
    // payment_header_view absent, the error names payment_header_view and the later views are
    // never checked.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.payment_header_view;
      PaymentHeaderView paymentHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeaderView == null) {
        break missingId;
      }

      id = R.id.rv_service_info;
      RecyclerView rvServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout, even after all five
      // children were found.
      return new FragmentServiceResultInfoBinding((ConstraintLayout) rootView, btnConfirm,
          paymentHeaderView, rvServiceInfo, tvDescription, tvTitle);
    }
    // getResourceName returns the full "package:id/entry" form, so a missing title view produces a
    // message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
