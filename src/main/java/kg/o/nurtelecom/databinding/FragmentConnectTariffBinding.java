/*
 * Binds the fragment_connect_tariff layout, exposing its ConstraintLayout root, an action button,
 * the flActions and llMessage containers, and three text views for detail, message and status. The
 * layout is inflated detached and optionally added to a parent. bind then looks up the six
 * children in order and either returns a full holder or throws, naming the first id it could not
 * find.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class FragmentConnectTariffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final FrameLayout flActions;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private, so a holder is created only by bind once all six views have been
   * found.
   */
  private FragmentConnectTariffBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull FrameLayout flActions, @NonNull LinearLayout llMessage,
      @NonNull TextView tvDetail, @NonNull TextView tvMessage, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.flActions = flActions;
    this.llMessage = llMessage;
    this.tvDetail = tvDetail;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent. The root is returned unattached and is
    // inflated without a parent to apply its layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connect_tariff, parent, false);
    // If attachToParent is true and parent is null, the call fails here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectTariffBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.fl_actions;
      FrameLayout flActions = ViewBindings.findChildViewById(rootView, id);
      if (flActions == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      // The three TextView lookups are told apart only by id, so swapping ids in the layout would
      // bind text to the wrong field without any error.
      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new FragmentConnectTariffBinding((ConstraintLayout) rootView, btnAction, flActions,
          llMessage, tvDetail, tvMessage, tvStatus);
    }
    // Reached only through a break, so id holds the id that failed. For example, it holds
    // R.id.tv_message when tv_detail was found but tv_message was not, and tv_status is then never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
