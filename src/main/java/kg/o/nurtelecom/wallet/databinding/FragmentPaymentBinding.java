/*
 * Binds the fragment_payment layout's ConstraintLayout root to seven typed children, among them a
 * LoaderButton, a HorizontalTagsView, a NumberKeyboard and a PaymentHeaderView. Both inflate
 * overloads end in bind, which is also the entry point for a tree inflated elsewhere. bind looks
 * the children up in a fixed order and stops at the first missing one, throwing with its resource
 * name. An instance therefore exists only with all seven references set, and callers read the
 * views straight from the public final fields.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.HorizontalTagsView;

import keyboard.NumberKeyboard;

import kg.o.nurtelecom.wallet.R;

import view.button.LoaderButton;

import wallet.ui.payment.custom.PaymentHeaderView;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoaderButton btnConfirm;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final HorizontalTagsView htvTags;

  @NonNull
  public final NumberKeyboard keyboard;

  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final PaymentHeaderView paymentHeaderView;

  @NonNull
  public final TextView tvOffer;

  /**
   * Private so that bind, after checking every lookup, is the only caller.
   */
  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderButton btnConfirm, @NonNull Button btnSecondary,
      @NonNull HorizontalTagsView htvTags, @NonNull NumberKeyboard keyboard,
      @NonNull FrameLayout llContainer, @NonNull PaymentHeaderView paymentHeaderView,
      @NonNull TextView tvOffer) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSecondary = btnSecondary;
    this.htvTags = htvTags;
    this.keyboard = keyboard;
    this.llContainer = llContainer;
    this.paymentHeaderView = paymentHeaderView;
    this.tvOffer = tvOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so this call returns the layout root. When attachToParent is true,
    // addView below attaches it instead.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The lookups run btn_confirm, btn_secondary, htv_tags, keyboard, ll_container,
    // payment_header_view, tv_offer. A break leaves id at the one that failed, so if keyboard is
    // absent the error names keyboard, and the three views after it are never tried.
    missingId: {
      id = R.id.btn_confirm;
      LoaderButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.htv_tags;
      HorizontalTagsView htvTags = ViewBindings.findChildViewById(rootView, id);
      if (htvTags == null) {
        break missingId;
      }

      id = R.id.keyboard;
      NumberKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.ll_container;
      FrameLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.payment_header_view;
      PaymentHeaderView paymentHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeaderView == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The root cast throws
      // ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, btnConfirm, btnSecondary,
          htvTags, keyboard, llContainer, paymentHeaderView, tvOffer);
    }
    // getResourceName maps the int ID to its package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
