/*
 * View binding for the fine details layout: inflate() builds the layout and passes its root to
 * bind(), which resolves thirteen child views in a fixed order. It stops at the first one not
 * found and throws with that view's resource name. On success the ConstraintLayout root and the
 * children are kept in final fields, and getRoot() returns the root. Construction is private, so
 * instances come only from bind() or the two inflate() overloads.
 */
package kg.o.nurtelecom.fines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.BaseCellView;
import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.o.nurtelecom.fines.R;

public final class ActivityFineDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BaseCellView bcvShowPhoto;

  public final BaseCellView bcvStatus;

  public final Button btnPay;

  public final ConstraintLayout clRoot;

  public final ChiliToolbar ctToolbar;

  public final ShadowLayout slPhoto;

  public final ShadowLayout slRoot;

  public final TableLayout tableView;

  public final TextView tvDiscountInfo;

  public final TextView tvFineDesc;

  public final TextView tvSum;

  public final TextView tvSumOld;

  public final TextView tvTitleSum;

  private ActivityFineDetailsBinding(ConstraintLayout rootView,
      BaseCellView bcvShowPhoto, BaseCellView bcvStatus, Button btnPay,
      ConstraintLayout clRoot, ChiliToolbar ctToolbar,
      ShadowLayout slPhoto, ShadowLayout slRoot, TableLayout tableView,
      TextView tvDiscountInfo, TextView tvFineDesc, TextView tvSum,
      TextView tvSumOld, TextView tvTitleSum) {
    this.rootView = rootView;
    this.bcvShowPhoto = bcvShowPhoto;
    this.bcvStatus = bcvStatus;
    this.btnPay = btnPay;
    this.clRoot = clRoot;
    this.ctToolbar = ctToolbar;
    this.slPhoto = slPhoto;
    this.slRoot = slRoot;
    this.tableView = tableView;
    this.tvDiscountInfo = tvDiscountInfo;
    this.tvFineDesc = tvFineDesc;
    this.tvSum = tvSum;
    this.tvSumOld = tvSumOld;
    this.tvTitleSum = tvTitleSum;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFineDetailsBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityFineDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added afterwards only when asked; passing parent
    // still lets it get matching layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_fine_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFineDetailsBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bcv_show_photo;
      // Each lookup is limited to rootView's descendants and yields null when absent. The first
      // null ends the block, so later ids are not checked and the error names only that first one.
      // For example, a layout lacking both tv_sum and tv_sum_old reports tv_sum.
      BaseCellView bcvShowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bcvShowPhoto == null) {
        break missingId;
      }

      id = R.id.bcv_status;
      BaseCellView bcvStatus = ViewBindings.findChildViewById(rootView, id);
      if (bcvStatus == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_root;
      // clRoot is a nested ConstraintLayout found below the root, so it is a separate view from
      // the root that is cast below.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.sl_photo;
      ShadowLayout slPhoto = ViewBindings.findChildViewById(rootView, id);
      if (slPhoto == null) {
        break missingId;
      }

      id = R.id.sl_root;
      ShadowLayout slRoot = ViewBindings.findChildViewById(rootView, id);
      if (slRoot == null) {
        break missingId;
      }

      id = R.id.tableView;
      TableLayout tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      id = R.id.tv_discount_info;
      TextView tvDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountInfo == null) {
        break missingId;
      }

      id = R.id.tv_fine_desc;
      TextView tvFineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFineDesc == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_sum_old;
      TextView tvSumOld = ViewBindings.findChildViewById(rootView, id);
      if (tvSumOld == null) {
        break missingId;
      }

      id = R.id.tv_title_sum;
      TextView tvTitleSum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ActivityFineDetailsBinding((ConstraintLayout) rootView, bcvShowPhoto, bcvStatus,
          btnPay, clRoot, ctToolbar, slPhoto, slRoot, tableView, tvDiscountInfo, tvFineDesc, tvSum,
          tvSumOld, tvTitleSum);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message; it
    // throws Resources.NotFoundException if these Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
