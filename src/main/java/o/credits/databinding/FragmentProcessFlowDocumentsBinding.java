/*
 * Gives typed access to the fragment_process_flow_documents layout: a confirm button, an
 * agreements RecyclerView and a description text. Both inflate overloads end in bind. bind looks
 * up each required child by id under the root and passes them to the private constructor, so a
 * returned instance always holds all three views.
 */
package o.credits.databinding;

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

import o.credits.R;

public final class FragmentProcessFlowDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rvAgreements;

  @NonNull
  public final TextView tvApplicationDescription;

  /**
   * Private, so instances come only from bind, whose null checks make every argument here
   * non-null.
   */
  private FragmentProcessFlowDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull RecyclerView rvAgreements,
      @NonNull TextView tvApplicationDescription) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvAgreements = rvAgreements;
    this.tvApplicationDescription = tvApplicationDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProcessFlowDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProcessFlowDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the returned view is always the layout's root and not
    // the parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_process_flow_documents, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcessFlowDocumentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which then names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. With both rv_agreements and
      // tv_application_description absent, only rv_agreements is reported.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_agreements;
      RecyclerView rvAgreements = ViewBindings.findChildViewById(rootView, id);
      if (rvAgreements == null) {
        break missingId;
      }

      id = R.id.tv_application_description;
      TextView tvApplicationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentProcessFlowDocumentsBinding((ConstraintLayout) rootView, btnConfirm,
          rvAgreements, tvApplicationDescription);
    }
    // getResourceName returns the full package:type/entry name, so a missing btn_confirm gives a
    // message ending in id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
