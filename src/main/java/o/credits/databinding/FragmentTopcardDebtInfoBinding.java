/*
 * Gives typed access to the four required children of the fragment_topcard_debt_info layout: a
 * clear button, an ImageButton named ibtnCancel, a logo image and a description text. inflate
 * builds the view tree and passes its root to bind. bind finds each child by id and builds the
 * holder, or throws a NullPointerException naming the first id not found.
 */
package o.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.credits.R;

public final class FragmentTopcardDebtInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ImageButton ibtnCancel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private; bind supplies every argument after checking it is non-null.
   */
  private FragmentTopcardDebtInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClear, @NonNull ImageButton ibtnCancel, @NonNull ImageView ivLogo,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.ibtnCancel = ibtnCancel;
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopcardDebtInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopcardDebtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so root is the inflated layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_topcard_debt_info, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopcardDebtInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which then names it in the exception.
    int id;
    missingId: {
      // Lookups stop at the first null, so if btn_clear and iv_logo are both missing, only
      // btn_clear is named.
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.ibtn_cancel;
      ImageButton ibtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCancel == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new FragmentTopcardDebtInfoBinding((ConstraintLayout) rootView, btnClear, ibtnCancel,
          ivLogo, tvDescription);
    }
    // id holds the one lookup that failed, so the message ends in that view's id entry, such as
    // id/tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
