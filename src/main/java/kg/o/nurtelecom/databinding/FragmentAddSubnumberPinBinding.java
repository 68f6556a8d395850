/*
 * Binds the fragment_add_subnumber_pin layout: inflate creates the view tree and bind finds the
 * Button, the BaseInputView and the ImageView by ID, failing with a NullPointerException that
 * names the first missing ID. rootLayout is the root ConstraintLayout itself rather than a
 * looked-up child, so it equals getRoot().
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;

import kg.o.nurtelecom.R;

public final class FragmentAddSubnumberPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final BaseInputView fetCode;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView simCardIcon;

  private FragmentAddSubnumberPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull BaseInputView fetCode,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView simCardIcon) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.fetCode = fetCode;
    this.rootLayout = rootLayout;
    this.simCardIcon = simCardIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSubnumberPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSubnumberPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it, while false leaves attaching to the
    // flag below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_subnumber_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSubnumberPinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fet_code;
      BaseInputView fetCode = (BaseInputView) ViewBindings.findChildViewById(rootView, id);
      if (fetCode == null) {
        break missingId;
      }

      // Assigned between lookups without a check, since the root cannot be missing; id still holds
      // R.id.fet_code here, and the next line replaces it before any break.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Looked up after rootLayout, so a missing sim_card_icon is reported only once btn_next and
      // fet_code have both been found.
      id = R.id.sim_card_icon;
      ImageView simCardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (simCardIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; rootView and rootLayout
      // receive the same object.
      return new FragmentAddSubnumberPinBinding((ConstraintLayout) rootView, btnNext, fetCode,
          rootLayout, simCardIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
