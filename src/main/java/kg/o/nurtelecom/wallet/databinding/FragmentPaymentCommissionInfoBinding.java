/*
 * Binds the fragment_payment_commission_info layout's LinearLayout root and four children: a
 * button, an image, a nested LinearLayout and a NestedScrollView. inflate builds the tree and
 * hands its root to bind. bind resolves the children in that order and throws, naming the first
 * absent ID.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class FragmentPaymentCommissionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ImageView ivSheetRectangle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Private: only bind creates instances, after every lookup has succeeded.
   */
  private FragmentPaymentCommissionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClear, @NonNull ImageView ivSheetRectangle,
      @NonNull LinearLayout llContainer, @NonNull NestedScrollView nsv) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.ivSheetRectangle = ivSheetRectangle;
    this.llContainer = llContainer;
    this.nsv = nsv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCommissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCommissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent without attaching it. addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_payment_commission_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCommissionInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out here with id holding that view's ID. For example, if
    // iv_sheet_rectangle is absent, btn_clear has already been found, the error names
    // iv_sheet_rectangle, and ll_container and nsv are never looked up.
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.iv_sheet_rectangle;
      ImageView ivSheetRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetRectangle == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new FragmentPaymentCommissionInfoBinding((LinearLayout) rootView, btnClear,
          ivSheetRectangle, llContainer, nsv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
