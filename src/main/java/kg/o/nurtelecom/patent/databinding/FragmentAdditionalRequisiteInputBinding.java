/*
 * Gives typed access to the additional-requisite input fragment layout: a ConstraintLayout root
 * holding a Button, three BaseInputView fields from the chili2 library for address, count and
 * name, a LinearLayout for extra fields, and a RecyclerView of selectors. inflate() builds the
 * view from R.layout.fragment_additional_requisite_input and passes its root to bind(). bind()
 * finds all six children by ID and creates the holder only when every lookup succeeds.
 */
package kg.o.nurtelecom.patent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;

import kg.o.nurtelecom.patent.R;

public final class FragmentAdditionalRequisiteInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final BaseInputView etAddress;

  @NonNull
  public final BaseInputView etCount;

  @NonNull
  public final BaseInputView etName;

  @NonNull
  public final LinearLayout llAdditionalFields;

  @NonNull
  public final RecyclerView rvSelectors;

  private FragmentAdditionalRequisiteInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btn, @NonNull BaseInputView etAddress, @NonNull BaseInputView etCount,
      @NonNull BaseInputView etName, @NonNull LinearLayout llAdditionalFields,
      @NonNull RecyclerView rvSelectors) {
    this.rootView = rootView;
    this.btn = btn;
    this.etAddress = etAddress;
    this.etCount = etCount;
    this.etName = etName;
    this.llAdditionalFields = llAdditionalFields;
    this.rvSelectors = rvSelectors;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalRequisiteInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalRequisiteInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case, so bind() receives the layout root; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_additional_requisite_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalRequisiteInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn, et_address, et_count, et_name, ll_additional_fields,
    // rv_selectors. The first one that is missing leaves the block with id set to its ID, so only
    // one missing view is reported even when several are absent.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.et_address;
      // The three input fields are fetched with the BaseInputView type; a view with one of these
      // IDs that has another type would fail on assignment here.
      BaseInputView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_count;
      BaseInputView etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_name;
      BaseInputView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_additional_fields;
      LinearLayout llAdditionalFields = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalFields == null) {
        break missingId;
      }

      id = R.id.rv_selectors;
      RecyclerView rvSelectors = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectors == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentAdditionalRequisiteInputBinding((ConstraintLayout) rootView, btn, etAddress,
          etCount, etName, llAdditionalFields, rvSelectors);
    }
    // Gives the resource name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
