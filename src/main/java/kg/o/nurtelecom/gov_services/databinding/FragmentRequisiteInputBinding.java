/*
 * Builds a typed holder for a layout with a continue button, a header view and a RecyclerView of
 * input fields, by inflating that layout or by binding an existing view tree. Both inflate
 * overloads delegate to bind. bind resolves the three children in a fixed order and stops at the
 * first one missing, reporting it by resource name in a NullPointerException. A returned instance
 * therefore always has all three views plus its ConstraintLayout root.
 */
package kg.o.nurtelecom.gov_services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.buttons.LoaderButton;

import header.HeaderLogoView;

import kg.o.nurtelecom.gov_services.R;

public final class FragmentRequisiteInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoaderButton btnContinue;

  @NonNull
  public final HeaderLogoView headerView;

  @NonNull
  public final RecyclerView rvInputFields;

  private FragmentRequisiteInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderButton btnContinue, @NonNull HeaderLogoView headerView,
      @NonNull RecyclerView rvInputFields) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.headerView = headerView;
    this.rvInputFields = rvInputFields;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequisiteInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only for layout parameters; the third argument stays false and
   * addView attaches the root when attachToParent is true.
   */
  @NonNull
  public static FragmentRequisiteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_requisite_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn_continue, header_view, rv_input_fields. For example, if btn_continue is
   * found but header_view is not, the block exits with id set to header_view and rv_input_fields
   * is never searched. The root must be a ConstraintLayout for the cast below.
   */
  @NonNull
  public static FragmentRequisiteInputBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.btn_continue;
      LoaderButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderLogoView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rv_input_fields;
      RecyclerView rvInputFields = ViewBindings.findChildViewById(rootView, id);
      if (rvInputFields == null) {
        break missingId;
      }

      return new FragmentRequisiteInputBinding((ConstraintLayout) rootView, btnContinue, headerView,
          rvInputFields);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
