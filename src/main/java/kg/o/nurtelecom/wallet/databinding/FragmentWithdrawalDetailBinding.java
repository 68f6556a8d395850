/*
 * Gives typed access to the withdrawal detail layout: three agent text views, an avatar image, an
 * amount input, a number keyboard, a toolbar, a withdraw button, a commission text view and a
 * constraint barrier. inflate creates the tree from the layout and passes it to bind; bind finds
 * every view by id in a fixed order and either builds the binding or throws with the name of the
 * first one missing. The root must be a ConstraintLayout.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;
import com.facebook.drawee.view.SimpleDraweeView;

import keyboard.NumberKeyboard;

import kg.o.nurtelecom.wallet.R;

public final class FragmentWithdrawalDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agentAddress;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final TextView agentNumber;

  @NonNull
  public final BaseInputView amountInput;

  @NonNull
  public final SimpleDraweeView avatar;

  /**
   * A Barrier is a ConstraintLayout helper used for positioning, yet it is looked up like any
   * other view and is required here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierInput;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final NumberKeyboard keyboard;

  @NonNull
  public final ChiliToolbar tbLayout;

  @NonNull
  public final TextView tvCommission;

  /**
   * Private and called only from bind, so every field is set once with a non-null view.
   */
  private FragmentWithdrawalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agentAddress, @NonNull TextView agentName, @NonNull TextView agentNumber,
      @NonNull BaseInputView amountInput, @NonNull SimpleDraweeView avatar,
      @NonNull Barrier barrierInput, @NonNull Button btnWithdraw, @NonNull NumberKeyboard keyboard,
      @NonNull ChiliToolbar tbLayout, @NonNull TextView tvCommission) {
    this.rootView = rootView;
    this.agentAddress = agentAddress;
    this.agentName = agentName;
    this.agentNumber = agentNumber;
    this.amountInput = amountInput;
    this.avatar = avatar;
    this.barrierInput = barrierInput;
    this.btnWithdraw = btnWithdraw;
    this.keyboard = keyboard;
    this.tbLayout = tbLayout;
    this.tvCommission = tvCommission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent's layout params but never attaches here, so the returned View is the layout
    // root; the manual addView below attaches it only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdrawal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and lands at the throw with id set to the lookup
    // that failed; if amount_input and keyboard were both absent, amount_input would be named
    // since it is checked first.
    missingId: {
      id = R.id.agent_address;
      TextView agentAddress = ViewBindings.findChildViewById(rootView, id);
      if (agentAddress == null) {
        break missingId;
      }

      id = R.id.agent_name;
      TextView agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.agent_number;
      TextView agentNumber = ViewBindings.findChildViewById(rootView, id);
      if (agentNumber == null) {
        break missingId;
      }

      id = R.id.amount_input;
      BaseInputView amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.avatar;
      // As with the other lookups, a view under this id but of a different class throws
      // ClassCastException at this assignment.
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.barrier_input;
      Barrier barrierInput = ViewBindings.findChildViewById(rootView, id);
      if (barrierInput == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.keyboard;
      NumberKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      ChiliToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all ten child lookups succeed.
      return new FragmentWithdrawalDetailBinding((ConstraintLayout) rootView, agentAddress, agentName,
          agentNumber, amountInput, avatar, barrierInput, btnWithdraw, keyboard, tbLayout,
          tvCommission);
    }
    // Converts the numeric id into its resource name so the exception message names the view, for
    // example one ending in id/tv_commission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
