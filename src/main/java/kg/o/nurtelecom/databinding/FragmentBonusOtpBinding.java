/*
 * Binds the fragment_bonus_otp layout, exposing its root ConstraintLayout, the btnNext button, the
 * otpInput field and the tvInfo text. inflate creates the views and passes them to bind. bind
 * looks up the three children in a fixed order and builds the holder only when all are present.
 * Otherwise it throws, naming the first id that was not found.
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

import com.fendatro.chili2.view.input.BaseInputView;

import kg.o.nurtelecom.R;

public final class FragmentBonusOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final BaseInputView otpInput;

  @NonNull
  public final TextView tvInfo;

  private FragmentBonusOtpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull BaseInputView otpInput, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.otpInput = otpInput;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bonus_otp, parent, false);
    // Adding the view here rather than through the inflater keeps root as the layout's own top
    // view, which bind needs. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusOtpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.otp_input;
      BaseInputView otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new FragmentBonusOtpBinding((ConstraintLayout) rootView, btnNext, otpInput, tvInfo);
    }
    // This line is reached only through a break, so id holds the id that failed. For example, if
    // btn_next is found but otp_input is absent, id still holds R.id.otp_input, tv_info is never
    // looked up, and the message ends with id/otp_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
