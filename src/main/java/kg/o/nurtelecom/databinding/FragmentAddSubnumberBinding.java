/*
 * Binds the fragment_add_subnumber layout: inflate creates the view tree and bind finds the
 * Button, the BaseInputView and the MaskedInputView by ID, in that order, failing with a
 * NullPointerException that names the first missing ID. rootLayout is not looked up but is the
 * root LinearLayout itself, so rootLayout and getRoot() return the same object.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;
import com.fendatro.chili2.view.input.MaskedInputView;

import kg.o.nurtelecom.R;

public final class FragmentAddSubnumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddNumber;

  @NonNull
  public final BaseInputView fetName;

  @NonNull
  public final MaskedInputView mivNumber;

  /**
   * Same object as rootView, exposed as a public field while rootView is reached only through
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  private FragmentAddSubnumberBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddNumber,
      @NonNull BaseInputView fetName, @NonNull MaskedInputView mivNumber,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.btnAddNumber = btnAddNumber;
    this.fetName = fetName;
    this.mivNumber = mivNumber;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSubnumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSubnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_subnumber, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the view is added only after
      // inflation, with layout params the inflater made from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSubnumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_add_number;
      Button btnAddNumber = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddNumber == null) {
        break missingId;
      }

      id = R.id.fet_name;
      BaseInputView fetName = (BaseInputView) ViewBindings.findChildViewById(rootView, id);
      if (fetName == null) {
        break missingId;
      }

      id = R.id.miv_number;
      MaskedInputView mivNumber = (MaskedInputView) ViewBindings.findChildViewById(rootView, id);
      if (mivNumber == null) {
        break missingId;
      }

      // Cast from the root, not searched: findChildViewById looks only below rootView, so it would
      // not find the root's own ID.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new FragmentAddSubnumberBinding((LinearLayout) rootView, btnAddNumber, fetName,
          mivNumber, rootLayout);
    }
    // For example, with btn_add_number and fet_name present but miv_number absent, the message
    // names miv_number; the root is never the reported view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
