/*
 * Binds the fragment_bonus_low_balance layout, a ConstraintLayout root with an action button and
 * an info image. inflate always goes through bind, which requires both views by ID and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it returns a binding whose
 * two public fields are never null.
 */
package kg.o.nurtelecom.wallet.databinding;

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

import kg.o.nurtelecom.wallet.R;

public final class FragmentBonusLowBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivBonusInfo;

  private FragmentBonusLowBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView ivBonusInfo) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivBonusInfo = ivBonusInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusLowBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that the optional addView below and bind both see
    // the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_bonus_low_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusLowBalanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If btn_action is missing the block is left at once, so iv_bonus_info is not looked up and
    // the message names btn_action.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_bonus_info;
      ImageView ivBonusInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusInfo == null) {
        break missingId;
      }

      return new FragmentBonusLowBalanceBinding((ConstraintLayout) rootView, btnAction, ivBonusInfo);
    }
    // Resolves the ID left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
