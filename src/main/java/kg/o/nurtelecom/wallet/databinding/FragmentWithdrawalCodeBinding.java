/*
 * Binds the withdrawal code layout, a ConstraintLayout holding a toolbar, an AutoResizeTextView
 * and four text views, to final fields. Callers use inflate, which always finishes in bind, or
 * call bind on a tree they inflated themselves; bind checks every id and never yields an instance
 * with a null field.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import core.custom.AutoResizeTextView;

import kg.o.nurtelecom.wallet.R;

public final class FragmentWithdrawalCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoResizeTextView code;

  @NonNull
  public final ChiliToolbar tbLayout;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tvBottomLabel;

  @NonNull
  public final TextView withdrawalDescription;

  @NonNull
  public final TextView withdrawalInfo;

  /**
   * Reachable only through bind; it stores the checked views and does nothing else.
   */
  private FragmentWithdrawalCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoResizeTextView code, @NonNull ChiliToolbar tbLayout, @NonNull TextView timer,
      @NonNull TextView tvBottomLabel, @NonNull TextView withdrawalDescription,
      @NonNull TextView withdrawalInfo) {
    this.rootView = rootView;
    this.code = code;
    this.tbLayout = tbLayout;
    this.timer = timer;
    this.tvBottomLabel = tvBottomLabel;
    this.withdrawalDescription = withdrawalDescription;
    this.withdrawalInfo = withdrawalInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent; adding
    // it by hand afterward gives the same tree. Passing attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.fragment_withdrawal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalCodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A failing lookup leaves its id in id and jumps past the return to the throw below; the
    // lookups run top to bottom, so the first missing one in this order is the one reported.
    missingId: {
      id = R.id.code;
      // A view found under this id but not of the declared class throws ClassCastException at this
      // assignment, not the missing-view exception.
      AutoResizeTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      ChiliToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_bottom_label;
      TextView tvBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLabel == null) {
        break missingId;
      }

      id = R.id.withdrawal_description;
      TextView withdrawalDescription = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalDescription == null) {
        break missingId;
      }

      id = R.id.withdrawal_info;
      TextView withdrawalInfo = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalInfo == null) {
        break missingId;
      }

      return new FragmentWithdrawalCodeBinding((ConstraintLayout) rootView, code, tbLayout, timer,
          tvBottomLabel, withdrawalDescription, withdrawalInfo);
    }
    // getResourceName converts the failed id into a readable name, such as one ending in id/timer
    // when the timer view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
