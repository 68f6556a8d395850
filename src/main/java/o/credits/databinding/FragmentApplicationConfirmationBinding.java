/*
 * Binds the fragment_application_confirmation layout to ten typed references. They are a status
 * row (llStatus, ivStatus, tvStatus), text views for amount, payment date and description, the
 * ecvSumPay container, a Button for changing data, a LoaderButton for confirming, and a plain View
 * called unclickableMask. inflate creates the tree without attaching it, optionally adds it to a
 * parent, and delegates to bind. bind looks up all ten ids under the given root in a fixed order,
 * then either returns a holder of final references or throws naming the first id it could not
 * find.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.buttons.LoaderButton;
import com.fendatro.chili2.view.container.ExpandableCardContainer;

import o.credits.R;

public final class FragmentApplicationConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangeData;

  @NonNull
  public final LoaderButton btnConfirm;

  @NonNull
  public final ExpandableCardContainer ecvSumPay;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApplicationDescription;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed only as View, so any widget class carrying the unclickable_mask id satisfies the lookup,
   * and callers get no subclass methods through this field.
   */
  @NonNull
  public final View unclickableMask;

  private FragmentApplicationConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangeData, @NonNull LoaderButton btnConfirm,
      @NonNull ExpandableCardContainer ecvSumPay, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llStatus, @NonNull TextView tvAmount,
      @NonNull TextView tvApplicationDescription, @NonNull TextView tvPaymentDate,
      @NonNull TextView tvStatus, @NonNull View unclickableMask) {
    this.rootView = rootView;
    this.btnChangeData = btnChangeData;
    this.btnConfirm = btnConfirm;
    this.ecvSumPay = ecvSumPay;
    this.ivStatus = ivStatus;
    this.llStatus = llStatus;
    this.tvAmount = tvAmount;
    this.tvApplicationDescription = tvApplicationDescription;
    this.tvPaymentDate = tvPaymentDate;
    this.tvStatus = tvStatus;
    this.unclickableMask = unclickableMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the result is detached, and its root receives no layout params from
    // a parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added with parent.addView,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_application_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationConfirmationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // Lookups follow alphabetical id order, and the block exits at the first null. So if both
    // iv_status and tv_amount were absent, the exception would name iv_status.
    missingId: {
      id = R.id.btn_change_data;
      Button btnChangeData = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeData == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      LoaderButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ecv_sum_pay;
      ExpandableCardContainer ecvSumPay = ViewBindings.findChildViewById(rootView, id);
      if (ecvSumPay == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_application_description;
      TextView tvApplicationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationDescription == null) {
        break missingId;
      }

      id = R.id.tv_payment_date;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.unclickable_mask;
      // findChildViewById searches the root's descendants, so an id set only on the root itself
      // would not be found here.
      View unclickableMask = ViewBindings.findChildViewById(rootView, id);
      if (unclickableMask == null) {
        break missingId;
      }

      // Reached only when all ten references are non-null, matching the @NonNull fields. The
      // unchecked cast makes a root that is not a ConstraintLayout throw ClassCastException.
      return new FragmentApplicationConfirmationBinding((ConstraintLayout) rootView, btnChangeData,
          btnConfirm, ecvSumPay, ivStatus, llStatus, tvAmount, tvApplicationDescription,
          tvPaymentDate, tvStatus, unclickableMask);
    }
    // The name comes from the resources of the root's context, and getResourceName itself throws
    // Resources.NotFoundException if id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
