/*
 * Gives typed access to the five required children of the fragment_soc_fund_confirmation layout: a
 * LoaderButton, a BaseInputView named inputOtp, a ChiliToolbar, a description text and a plain
 * View named unclickableMask. The inflate overloads build the view tree and call bind. bind
 * resolves each child by id under the root in a fixed order and builds the holder through the
 * private constructor, or throws a NullPointerException naming the first id it cannot find.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.buttons.LoaderButton;
import com.fendatro.chili2.view.input.BaseInputView;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import o.credits.R;

public final class FragmentSocFundConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoaderButton btnConfirm;

  @NonNull
  public final BaseInputView inputOtp;

  @NonNull
  public final ChiliToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  /**
   * Typed as plain View, so bind accepts any view type carrying the unclickable_mask id.
   */
  @NonNull
  public final View unclickableMask;

  /**
   * Callable only from bind, which has already ensured every argument is non-null.
   */
  private FragmentSocFundConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderButton btnConfirm, @NonNull BaseInputView inputOtp,
      @NonNull ChiliToolbar toolbar, @NonNull TextView tvDescription,
      @NonNull View unclickableMask) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.inputOtp = inputOtp;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.unclickableMask = unclickableMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocFundConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocFundConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attachment is done after, if
    // requested.
    View root = inflater.inflate(R.layout.fragment_soc_fund_confirmation, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocFundConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which then names it in the exception.
    int id;
    missingId: {
      // Lookup order sets which id is reported: with input_otp and toolbar both missing, input_otp
      // is named.
      id = R.id.btn_confirm;
      LoaderButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_otp;
      BaseInputView inputOtp = ViewBindings.findChildViewById(rootView, id);
      if (inputOtp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ChiliToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.unclickable_mask;
      View unclickableMask = ViewBindings.findChildViewById(rootView, id);
      if (unclickableMask == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, throwing ClassCastException if the layout root
      // is some other type.
      return new FragmentSocFundConfirmationBinding((ConstraintLayout) rootView, btnConfirm,
          inputOtp, toolbar, tvDescription, unclickableMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
