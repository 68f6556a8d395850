/*
 * Binds the views of the activity_my_qr layout to typed fields so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout unattached, optionally add the root
 * to the parent, then pass it to bind. bind finds each required child by id in a fixed order and
 * wraps the qr_shimmer subtree in MyQrShimmerBinding. It builds the binding only when every view
 * is present. The first missing id leaves the labeled block and becomes a NullPointerException
 * naming that resource.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.MultiIconedTitleCellView;
import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;
import com.fendatro.chili2.view.input.BaseInputView;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import keyboard.NumberKeyboard;

import kg.o.nurtelecom.wallet.R;

import view.button.LoaderButton;

/**
 * Holds references into one inflated layout instance; every field is final and set once by the
 * private constructor, so instances come only from inflate or bind.
 */
public final class ActivityMyQrBinding implements ViewBinding {
  /**
   * Root of the inflated layout as returned by getRoot; it is the same object as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoaderButton btnConfirm;

  @NonNull
  public final ChiliToolbar ctToolbar;

  @NonNull
  public final BaseInputView etAmount;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final NumberKeyboard keyboard;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MultiIconedTitleCellView mitcvServices;

  /**
   * A nested binding for the qr_shimmer child rather than a plain view, so that subtree's own
   * views are reached through this field.
   */
  @NonNull
  public final MyQrShimmerBinding qrShimmer;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShadowLayout slContainer;

  @NonNull
  public final TextView tvElqr;

  @NonNull
  public final TextView tvNumber;

  private ActivityMyQrBinding(@NonNull RelativeLayout rootView, @NonNull LoaderButton btnConfirm,
      @NonNull ChiliToolbar ctToolbar, @NonNull BaseInputView etAmount, @NonNull ImageView ivLogo,
      @NonNull ImageView ivQr, @NonNull NumberKeyboard keyboard, @NonNull LinearLayout llContainer,
      @NonNull MultiIconedTitleCellView mitcvServices, @NonNull MyQrShimmerBinding qrShimmer,
      @NonNull RelativeLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull ShadowLayout slContainer, @NonNull TextView tvElqr, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ctToolbar = ctToolbar;
    this.etAmount = etAmount;
    this.ivLogo = ivLogo;
    this.ivQr = ivQr;
    this.keyboard = keyboard;
    this.llContainer = llContainer;
    this.mitcvServices = mitcvServices;
    this.qrShimmer = qrShimmer;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.slContainer = slContainer;
    this.tvElqr = tvElqr;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added afterwards only when requested, so parent must
    // be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the casts below throw ClassCastException; a binding is
   * returned only when every lookup succeeds.
   */
  @NonNull
  public static ActivityMyQrBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips construction and falls
    // through to the error path with id still holding the missing view's id.
    missingId: {
      id = R.id.btn_confirm;
      LoaderButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.et_amount;
      BaseInputView etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.keyboard;
      NumberKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.mitcv_services;
      MultiIconedTitleCellView mitcvServices = ViewBindings.findChildViewById(rootView, id);
      if (mitcvServices == null) {
        break missingId;
      }

      id = R.id.qr_shimmer;
      View qrShimmer = ViewBindings.findChildViewById(rootView, id);
      if (qrShimmer == null) {
        break missingId;
      }
      // Wraps the found shimmer view in its own binding before the remaining lookups continue.
      MyQrShimmerBinding binding_qrShimmer = MyQrShimmerBinding.bind(qrShimmer);

      // The root itself serves as rootLayout, so this entry needs no lookup or null check.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sl_container;
      ShadowLayout slContainer = ViewBindings.findChildViewById(rootView, id);
      if (slContainer == null) {
        break missingId;
      }

      id = R.id.tv_elqr;
      TextView tvElqr = ViewBindings.findChildViewById(rootView, id);
      if (tvElqr == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their view.
      return new ActivityMyQrBinding((RelativeLayout) rootView, btnConfirm, ctToolbar, etAmount,
          ivLogo, ivQr, keyboard, llContainer, mitcvServices, binding_qrShimmer, rootLayout,
          scrollView, slContainer, tvElqr, tvNumber);
    }
    // Runs only after a break; for example, if btn_confirm and ct_toolbar are found but et_amount
    // is not, id equals R.id.et_amount and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
