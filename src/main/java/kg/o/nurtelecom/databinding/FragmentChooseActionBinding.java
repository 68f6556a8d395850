/*
 * Binds the fragment_choose_action layout: a ConstraintLayout root holding the clTariffInfo block,
 * the llContainer layout, four BaseCellView rows and a connection-state text. inflate builds the
 * views, and bind finds all seven children in declaration order before creating the holder through
 * its private constructor. If any child is absent, binding stops with a NullPointerException
 * naming that child's id, so a holder never exists with some fields unset.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.BaseCellView;

import kg.o.nurtelecom.R;

public final class FragmentChooseActionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout, matching
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is also a ConstraintLayout but a different view from rootView; it is looked up as a child
   * by its own id.
   */
  @NonNull
  public final ConstraintLayout clTariffInfo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final BaseCellView nrvHighStudent;

  @NonNull
  public final BaseCellView nrvMektep;

  @NonNull
  public final BaseCellView nrvStudent;

  @NonNull
  public final BaseCellView nrvTeacher;

  @NonNull
  public final TextView tvTariffConnectionState;

  private FragmentChooseActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTariffInfo, @NonNull LinearLayout llContainer,
      @NonNull BaseCellView nrvHighStudent, @NonNull BaseCellView nrvMektep,
      @NonNull BaseCellView nrvStudent, @NonNull BaseCellView nrvTeacher,
      @NonNull TextView tvTariffConnectionState) {
    this.rootView = rootView;
    this.clTariffInfo = clTariffInfo;
    this.llContainer = llContainer;
    this.nrvHighStudent = nrvHighStudent;
    this.nrvMektep = nrvMektep;
    this.nrvStudent = nrvStudent;
    this.nrvTeacher = nrvTeacher;
    this.tvTariffConnectionState = tvTariffConnectionState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind to cast. When
    // attachToParent is true, the root is added to parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_choose_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseActionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup assigns id first, so a break leaves it naming the view that failed. The return
    // inside the block is the only way to skip the throw below.
    missingId: {
      id = R.id.cl_tariff_info;
      ConstraintLayout clTariffInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTariffInfo == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.nrv_high_student;
      BaseCellView nrvHighStudent = ViewBindings.findChildViewById(rootView, id);
      if (nrvHighStudent == null) {
        break missingId;
      }

      id = R.id.nrv_mektep;
      BaseCellView nrvMektep = ViewBindings.findChildViewById(rootView, id);
      if (nrvMektep == null) {
        break missingId;
      }

      id = R.id.nrv_student;
      BaseCellView nrvStudent = ViewBindings.findChildViewById(rootView, id);
      if (nrvStudent == null) {
        break missingId;
      }

      id = R.id.nrv_teacher;
      BaseCellView nrvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (nrvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_tariff_connection_state;
      TextView tvTariffConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffConnectionState == null) {
        break missingId;
      }

      return new FragmentChooseActionBinding((ConstraintLayout) rootView, clTariffInfo, llContainer,
          nrvHighStudent, nrvMektep, nrvStudent, nrvTeacher, tvTariffConnectionState);
    }
    // Example: if nrv_mektep is missing, the lookups of cl_tariff_info, ll_container and
    // nrv_high_student succeed, the fourth lookup breaks, and the message names nrv_mektep; the
    // last three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
