/*
 * Binds the fragment_tariff_config layout to typed view references. inflate builds the view tree
 * from that layout and passes its root to bind. bind finds each of the nine required children by
 * id and hands them all to the private constructor. A binding object therefore exists only when
 * every child was found, so its public fields need no null checks. If a child is missing, bind
 * instead throws a NullPointerException that names that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.card.ConfigSelectorCardView;
import com.fendatro.chili2.view.cells.TitledInfoCellView;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.o.nurtelecom.tariffs.R;

public final class FragmentTariffConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout clTotalPrice;

  @NonNull
  public final ConfigSelectorCardView cscvConfig;

  @NonNull
  public final ImageView ivResultInfo;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TitledInfoCellView ticvTitle;

  @NonNull
  public final ChiliToolbar toolbar;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalSum;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it just stores the
   * references and checks nothing itself.
   */
  private FragmentTariffConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull ConstraintLayout clTotalPrice,
      @NonNull ConfigSelectorCardView cscvConfig, @NonNull ImageView ivResultInfo,
      @NonNull RecyclerView rvServices, @NonNull TitledInfoCellView ticvTitle,
      @NonNull ChiliToolbar toolbar, @NonNull TextView tvTotal, @NonNull TextView tvTotalSum) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clTotalPrice = clTotalPrice;
    this.cscvConfig = cscvConfig;
    this.ivResultInfo = ivResultInfo;
    this.rvServices = rvServices;
    this.ticvTitle = ticvTitle;
    this.toolbar = toolbar;
    this.tvTotal = tvTotal;
    this.tvTotalSum = tvTotalSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added by hand below, so root is always the layout's
    // own root rather than parent; parent still shapes root's layout params.
    View root = inflater.inflate(R.layout.fragment_tariff_config, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffConfigBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the view being sought, which
    // skips the return and reaches the throw. For example, if btn_continue and cl_total_price are
    // found but cscv_config is not, the message names cscv_config.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when
      // nothing matches.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_total_price;
      ConstraintLayout clTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (clTotalPrice == null) {
        break missingId;
      }

      id = R.id.cscv_config;
      ConfigSelectorCardView cscvConfig = ViewBindings.findChildViewById(rootView, id);
      if (cscvConfig == null) {
        break missingId;
      }

      id = R.id.iv_result_info;
      ImageView ivResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivResultInfo == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.ticv_title;
      TitledInfoCellView ticvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticvTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ChiliToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_sum;
      TextView tvTotalSum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSum == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new FragmentTariffConfigBinding((ConstraintLayout) rootView, btnContinue, clTotalPrice,
          cscvConfig, ivResultInfo, rvServices, ticvTitle, toolbar, tvTotal, tvTotalSum);
    }
    // Turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
