/*
 * Wraps the fragment_otp_confirmation layout and exposes its code input view, confirm button,
 * toolbar and description text as typed fields. inflate creates the views and passes the root to
 * bind. bind resolves each of the four children by ID in a fixed order and stops at the first
 * absent one with a NullPointerException naming it. Callers get either a complete binding or an
 * exception, never null fields.
 */
package kg.nurtelecom.subscriptions.databinding;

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
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.nurtelecom.subscriptions.R;

public final class FragmentOtpConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseInputView bivOtp;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ChiliToolbar ctToolbar;

  @NonNull
  public final TextView tvDescription;

  private FragmentOtpConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseInputView bivOtp, @NonNull Button btnConfirm, @NonNull ChiliToolbar ctToolbar,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.bivOtp = bivOtp;
    this.btnConfirm = btnConfirm;
    this.ctToolbar = ctToolbar;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only supplies layout parameters, and the
    // explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.fragment_otp_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: biv_otp, btn_confirm, ct_toolbar, tv_description. Each failure breaks out
    // with id set to the view just searched, so a layout lacking both btn_confirm and
    // tv_description reports only btn_confirm.
    missingId: {
      id = R.id.biv_otp;
      BaseInputView bivOtp = ViewBindings.findChildViewById(rootView, id);
      if (bivOtp == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // All four views were found; the root must be a ConstraintLayout for the cast to succeed.
      return new FragmentOtpConfirmationBinding((ConstraintLayout) rootView, bivOtp, btnConfirm,
          ctToolbar, tvDescription);
    }
    // The resource name is looked up from the root's Resources, so the reported ID belongs to the
    // same package context as the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
