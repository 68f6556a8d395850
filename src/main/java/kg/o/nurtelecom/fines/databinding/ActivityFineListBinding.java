/*
 * View binding for the fine list layout: inflate() creates the view tree from activity_fine_list
 * and passes it to bind(), which finds eight children by id. It either wraps them, with the
 * ConstraintLayout root, in a new binding or throws NullPointerException naming the first absent
 * id. The fields are public and final, set only through the private constructor, and getRoot()
 * exposes the root.
 */
package kg.o.nurtelecom.fines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.InfoCellView;
import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.o.nurtelecom.fines.R;

public final class ActivityFineListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ChiliToolbar ctToolbar;

  public final ShadowLayout cvTable;

  public final InfoCellView icvInn;

  public final InfoCellView icvName;

  public final InfoCellView icvPlate;

  public final LinearLayout llLayout;

  /**
   * rvFines is only handed over as found; no adapter or layout manager is set here.
   */
  public final RecyclerView rvFines;

  public final TextView tvDetails;

  private ActivityFineListBinding(ConstraintLayout rootView,
      ChiliToolbar ctToolbar, ShadowLayout cvTable,
      InfoCellView icvInn, InfoCellView icvName, InfoCellView icvPlate,
      LinearLayout llLayout, RecyclerView rvFines, TextView tvDetails) {
    this.rootView = rootView;
    this.ctToolbar = ctToolbar;
    this.cvTable = cvTable;
    this.icvInn = icvInn;
    this.icvName = icvName;
    this.icvPlate = icvPlate;
    this.llLayout = llLayout;
    this.rvFines = rvFines;
    this.tvDetails = tvDetails;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFineListBinding inflate(LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so the
    // result is not added anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityFineListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false separates the creation of layout params from attachment, which
    // happens only through the addView call that follows; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFineListBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ct_toolbar;
      // Lookups run in declaration order and stop at the first miss, so a layout missing several
      // views reports only the earliest, for instance ct_toolbar ahead of rv_fines.
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.cv_table;
      ShadowLayout cvTable = ViewBindings.findChildViewById(rootView, id);
      if (cvTable == null) {
        break missingId;
      }

      id = R.id.icv_inn;
      InfoCellView icvInn = ViewBindings.findChildViewById(rootView, id);
      if (icvInn == null) {
        break missingId;
      }

      id = R.id.icv_name;
      InfoCellView icvName = ViewBindings.findChildViewById(rootView, id);
      if (icvName == null) {
        break missingId;
      }

      id = R.id.icv_plate;
      InfoCellView icvPlate = ViewBindings.findChildViewById(rootView, id);
      if (icvPlate == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rv_fines;
      RecyclerView rvFines = ViewBindings.findChildViewById(rootView, id);
      if (rvFines == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // bind() works only on a root that is a ConstraintLayout; any other root makes this cast
      // throw ClassCastException even though all children were found.
      return new ActivityFineListBinding((ConstraintLayout) rootView, ctToolbar, cvTable, icvInn,
          icvName, icvPlate, llLayout, rvFines, tvDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
