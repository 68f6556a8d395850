/*
 * Holds the root ConstraintLayout of the withdrawal service info layout together with its clear
 * button, placeholder image and text view. inflate creates the view tree and passes it to bind.
 * bind finds the three children by ID and returns a binding only when all of them are present;
 * otherwise it throws and names the first absent ID.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class FragmentWithdrawalServiceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final TextView tvText;

  private FragmentWithdrawalServiceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClear, @NonNull ImageView ivPlaceholder, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.ivPlaceholder = ivPlaceholder;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root receives layout params derived from
    // parent, then attaches by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_withdrawal_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalServiceInfoBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      // Lookups run in the order btn_clear, iv_placeholder, tv_text, so if both the button and the
      // text are missing, only btn_clear is reported.
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentWithdrawalServiceInfoBinding((ConstraintLayout) rootView, btnClear,
          ivPlaceholder, tvText);
    }
    // getResourceName turns the numeric ID into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
