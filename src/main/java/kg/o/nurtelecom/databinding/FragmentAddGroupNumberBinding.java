/*
 * Binds the fragment_add_group_number layout: inflate builds the tree under an optional parent and
 * passes the root to bind, which looks up the Button, the MaskedInputView and the TextView by ID
 * in that order. Only when all three are found does it return a binding holding them with the
 * ConstraintLayout root; otherwise it throws a NullPointerException naming the first missing ID.
 */
package kg.o.nurtelecom.databinding;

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

import com.fendatro.chili2.view.input.MaskedInputView;

import kg.o.nurtelecom.R;

public final class FragmentAddGroupNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final MaskedInputView mivNumber;

  @NonNull
  public final TextView tvInfo;

  private FragmentAddGroupNumberBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull MaskedInputView mivNumber, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.mivNumber = mivNumber;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddGroupNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddGroupNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from that container, while false defers
    // attaching to the flag below; a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_group_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddGroupNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // btn_next is looked up first, so if it and tv_info are both missing the error names
      // btn_next only.
      id = R.id.btn_next;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.miv_number;
      MaskedInputView mivNumber = (MaskedInputView) ViewBindings.findChildViewById(rootView, id);
      if (mivNumber == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentAddGroupNumberBinding((ConstraintLayout) rootView, btnNext, mivNumber,
          tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
