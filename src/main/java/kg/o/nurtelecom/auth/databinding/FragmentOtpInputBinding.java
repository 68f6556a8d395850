/*
 * Binds the fragment_otp_input layout: a ConstraintLayout root with a confirm Button, an
 * OtpInputView, and title and subtitle TextViews. The one-argument inflate passes a null parent
 * and false. The three-argument form inflates detached, attaches on request and calls bind. bind
 * checks four IDs in order and throws a NullPointerException naming the first one it cannot find.
 */
package kg.o.nurtelecom.auth.databinding;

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

import com.fendatro.chili2.view.input.otp.OtpInputView;

import kg.o.nurtelecom.auth.R;

public final class FragmentOtpInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final OtpInputView otpInputView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentOtpInputBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull OtpInputView otpInputView, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.otpInputView = otpInputView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root gets no layout params derived from a parent; the
    // three-argument form takes a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_otp_input, parent, false);
    if (attachToParent) {
      // Throws on a null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpInputBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the missing view. If only
    // tv_title is absent, the message names tv_title.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.otp_input_view;
      OtpInputView otpInputView = ViewBindings.findChildViewById(rootView, id);
      if (otpInputView == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only non-null views reach the constructor, matching the NonNull field annotations.
      return new FragmentOtpInputBinding((ConstraintLayout) rootView, btnConfirm, otpInputView,
          tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
