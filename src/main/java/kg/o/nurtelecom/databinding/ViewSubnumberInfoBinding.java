/*
 * Holds typed references to the nine child views of R.layout.view_subnumber_info, whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind. bind looks the ids up in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names it.
 * When all nine are found, bind casts the root to LinearLayout and builds the holder.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class ViewSubnumberInfoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; bind gets it by casting the root view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDrag;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ImageView ivReplenishBtn;

  @NonNull
  public final ImageView ivShevron;

  @NonNull
  public final LinearLayout llBalanceContainer;

  @NonNull
  public final LinearLayout llLabels;

  @NonNull
  public final TextView tvBalanceInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument.
   */
  private ViewSubnumberInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDrag,
      @NonNull ImageView btnRemove, @NonNull ImageView ivReplenishBtn,
      @NonNull ImageView ivShevron, @NonNull LinearLayout llBalanceContainer,
      @NonNull LinearLayout llLabels, @NonNull TextView tvBalanceInfo, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnDrag = btnDrag;
    this.btnRemove = btnRemove;
    this.ivReplenishBtn = ivReplenishBtn;
    this.ivShevron = ivShevron;
    this.llBalanceContainer = llBalanceContainer;
    this.llLabels = llLabels;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubnumberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubnumberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that parent only supplies layout params, and adding is done
    // below. A null parent works only with attachToParent false, because addView is called on
    // parent otherwise.
    View root = inflater.inflate(R.layout.view_subnumber_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubnumberInfoBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // A null result breaks out with id still set to that lookup's id. For example, if btn_drag and
    // btn_remove are found but iv_replenish_btn is not, the error names iv_replenish_btn and the
    // six later ids are not searched.
    missingId: {
      id = R.id.btn_drag;
      ImageView btnDrag = ViewBindings.findChildViewById(rootView, id);
      if (btnDrag == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.iv_replenish_btn;
      ImageView ivReplenishBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivReplenishBtn == null) {
        break missingId;
      }

      id = R.id.iv_shevron;
      ImageView ivShevron = ViewBindings.findChildViewById(rootView, id);
      if (ivShevron == null) {
        break missingId;
      }

      id = R.id.ll_balance_container;
      LinearLayout llBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceContainer == null) {
        break missingId;
      }

      id = R.id.ll_labels;
      LinearLayout llLabels = ViewBindings.findChildViewById(rootView, id);
      if (llLabels == null) {
        break missingId;
      }

      id = R.id.tv_balance_info;
      TextView tvBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new ViewSubnumberInfoBinding((LinearLayout) rootView, btnDrag, btnRemove,
          ivReplenishBtn, ivShevron, llBalanceContainer, llLabels, tvBalanceInfo, tvName, tvPhone);
    }
    // Turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
