/*
 * Binds the fragment_tariff_config_result layout to typed fields for a Button, a CardView, an
 * ImageView, a RecyclerView and a TextView. inflate builds the tree from that layout and passes
 * its root to bind. bind checks the children in a fixed order and constructs the binding only once
 * all five exist, so every field is non-null. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package kg.o.nurtelecom.tariffs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.tariffs.R;

public final class FragmentTariffConfigResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final CardView cvBgr;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvTitle;

  private FragmentTariffConfigResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClear, @NonNull CardView cvBgr, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvServices, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.cvBgr = cvBgr;
    this.ivClose = ivClose;
    this.rvServices = rvServices;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffConfigResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffConfigResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root rather than parent is returned; parent, if
    // present, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_tariff_config_result, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffConfigResultBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break here carries id, the view that was not found, to the throw below. If rv_services is
    // absent while the three lookups before it succeed, the message names rv_services.
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.cv_bgr;
      CardView cvBgr = ViewBindings.findChildViewById(rootView, id);
      if (cvBgr == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The list must exist at bind time; filling it with data is left to whoever holds this
      // binding.
      id = R.id.rv_services;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentTariffConfigResultBinding((ConstraintLayout) rootView, btnClear, cvBgr,
          ivClose, rvServices, tvTitle);
    }
    // Turns the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
