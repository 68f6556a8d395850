/*
 * Binds the municipal-details fragment layout to typed references to its two buttons, toolbar, two
 * shadow containers, header cell, custom table and two text views. inflate creates the tree from
 * fragment_municipal_details and passes it to bind. bind resolves each child in a fixed order and
 * only then builds the binding through the private constructor. A missing view aborts the bind
 * with a NullPointerException naming that view's resource, so a partly filled binding is never
 * returned.
 */
package o.municipal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.AdditionalTextCellView;
import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import o.municipal.R;
import o.municipal.ui.custom.CustomTableView;

public final class FragmentMunicipalDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRepay;

  @NonNull
  public final Button btnSent;

  @NonNull
  public final ChiliToolbar ctToolbar;

  /**
   * cvTable and svHeader share the ShadowLayout type but are separate views, found under separate
   * IDs.
   */
  @NonNull
  public final ShadowLayout cvTable;

  @NonNull
  public final AdditionalTextCellView detailsHeader;

  @NonNull
  public final ShadowLayout svHeader;

  /**
   * findChildViewById is generic, so the assignment casts the result. If the view under table_info
   * is not a CustomTableView, bind throws ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final CustomTableView tableInfo;

  @NonNull
  public final TextView tvDebtInfo;

  @NonNull
  public final TextView tvMunicipalTitle;

  private FragmentMunicipalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRepay, @NonNull Button btnSent, @NonNull ChiliToolbar ctToolbar,
      @NonNull ShadowLayout cvTable, @NonNull AdditionalTextCellView detailsHeader,
      @NonNull ShadowLayout svHeader, @NonNull CustomTableView tableInfo,
      @NonNull TextView tvDebtInfo, @NonNull TextView tvMunicipalTitle) {
    this.rootView = rootView;
    this.btnRepay = btnRepay;
    this.btnSent = btnSent;
    this.ctToolbar = ctToolbar;
    this.cvTable = cvTable;
    this.detailsHeader = detailsHeader;
    this.svHeader = svHeader;
    this.tableInfo = tableInfo;
    this.tvDebtInfo = tvDebtInfo;
    this.tvMunicipalTitle = tvMunicipalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMunicipalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the result is detached, and its root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMunicipalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_municipal_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMunicipalDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which view the error names. If both btn_repay and tv_debt_info are
    // absent, the message names btn_repay, because it is tried first and breaks out at once.
    missingId: {
      id = R.id.btn_repay;
      Button btnRepay = ViewBindings.findChildViewById(rootView, id);
      if (btnRepay == null) {
        break missingId;
      }

      id = R.id.btn_sent;
      Button btnSent = ViewBindings.findChildViewById(rootView, id);
      if (btnSent == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.cv_table;
      ShadowLayout cvTable = ViewBindings.findChildViewById(rootView, id);
      if (cvTable == null) {
        break missingId;
      }

      id = R.id.details_header;
      AdditionalTextCellView detailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeader == null) {
        break missingId;
      }

      id = R.id.sv_header;
      ShadowLayout svHeader = ViewBindings.findChildViewById(rootView, id);
      if (svHeader == null) {
        break missingId;
      }

      id = R.id.table_info;
      CustomTableView tableInfo = ViewBindings.findChildViewById(rootView, id);
      if (tableInfo == null) {
        break missingId;
      }

      id = R.id.tv_debt_info;
      TextView tvDebtInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtInfo == null) {
        break missingId;
      }

      id = R.id.tv_municipal_title;
      TextView tvMunicipalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMunicipalTitle == null) {
        break missingId;
      }

      return new FragmentMunicipalDetailsBinding((ConstraintLayout) rootView, btnRepay, btnSent,
          ctToolbar, cvTable, detailsHeader, svHeader, tableInfo, tvDebtInfo, tvMunicipalTitle);
    }
    // getResourceName turns the int ID into its full package:type/name string, and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
