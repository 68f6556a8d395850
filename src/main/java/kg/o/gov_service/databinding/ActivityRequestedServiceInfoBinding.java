/*
 * Binds the requested-service detail screen under a LinearLayout root. It holds a toolbar, a
 * service header, an operation status view, an info block, a table, two navigator rows under the
 * image and PDF ids, and a pay button. Callers get an instance from inflate or bind. inflate
 * builds the layout, and bind checks the eight ids in field order, stopping at the first one that
 * is missing.
 */
package kg.o.gov_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import core.custom.CustomToolbar;
import core.custom.NavigatorRowView;
import kg.o.gov_service.R;
import kg.o.gov_service.custom.OperationStatusView;
import view.item.ServiceHeaderView;

public final class ActivityRequestedServiceInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ServiceHeaderView customHeader;

  /**
   * Both download rows are NavigatorRowView, so only their ids tell them apart.
   */
  @NonNull
  public final NavigatorRowView nrvDownloadImg;

  @NonNull
  public final NavigatorRowView nrvDownloadPdf;

  @NonNull
  public final OperationStatusView operationStatus;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final CustomToolbar tbLayout;

  private ActivityRequestedServiceInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay, @NonNull ServiceHeaderView customHeader, @NonNull NavigatorRowView nrvDownloadImg, @NonNull NavigatorRowView nrvDownloadPdf, @NonNull OperationStatusView operationStatus, @NonNull RelativeLayout rlInfo, @NonNull TableLayout tableLayout, @NonNull CustomToolbar tbLayout) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.customHeader = customHeader;
    this.nrvDownloadImg = nrvDownloadImg;
    this.nrvDownloadPdf = nrvDownloadPdf;
    this.operationStatus = operationStatus;
    this.rlInfo = rlInfo;
    this.tableLayout = tableLayout;
    this.tbLayout = tbLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestedServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no LayoutParams from a container and the result is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestedServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root take layout params from parent without
    // being added; addView then attaches it only when asked, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.activity_requested_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestedServiceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set to that view's
    // id; for example, a layout without rl_info fails after the five views before it were found.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.custom_header;
      ServiceHeaderView customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.nrv_download_img;
      NavigatorRowView nrvDownloadImg = ViewBindings.findChildViewById(rootView, id);
      if (nrvDownloadImg == null) {
        break missingId;
      }

      id = R.id.nrv_download_pdf;
      NavigatorRowView nrvDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (nrvDownloadPdf == null) {
        break missingId;
      }

      id = R.id.operation_status;
      OperationStatusView operationStatus = ViewBindings.findChildViewById(rootView, id);
      if (operationStatus == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root class throws ClassCastException rather
      // than the missing-id error.
      return new ActivityRequestedServiceInfoBinding((LinearLayout) rootView, btnPay, customHeader, nrvDownloadImg, nrvDownloadPdf, operationStatus, rlInfo, tableLayout, tbLayout);
    }
    // getResourceName turns the numeric id back into its package:type/name form, which becomes the
    // message of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
