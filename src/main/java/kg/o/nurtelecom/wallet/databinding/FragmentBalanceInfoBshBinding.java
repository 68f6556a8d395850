/*
 * Binds the fragment_balance_info_bsh layout: a LinearLayout root holding a cancel image button, a
 * second button, two images and a description text. inflate builds the tree and always routes
 * through bind. bind resolves each child by ID and constructs the binding only when all are
 * present; otherwise it throws a NullPointerException that names the first absent ID. The private
 * constructor stores the checked views in final fields, so a binding never holds a null view.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class FragmentBalanceInfoBshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final Button btnItIsClear;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSheetRectangle;

  @NonNull
  public final TextView tvBalanceDesc;

  private FragmentBalanceInfoBshBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull Button btnItIsClear, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSheetRectangle, @NonNull TextView tvBalanceDesc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnItIsClear = btnItIsClear;
    this.ivIcon = ivIcon;
    this.ivSheetRectangle = ivSheetRectangle;
    this.tvBalanceDesc = tvBalanceDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceInfoBshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceInfoBshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to the parent afterwards, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_balance_info_bsh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceInfoBshBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A missing view breaks out of this block with id still set to that view's ID. For example, if
    // btn_cancel is found but btn_it_is_clear is not, the message names btn_it_is_clear, and
    // iv_icon is never looked up.
    missingId: {
      id = R.id.btn_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_it_is_clear;
      Button btnItIsClear = ViewBindings.findChildViewById(rootView, id);
      if (btnItIsClear == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sheet_rectangle;
      ImageView ivSheetRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetRectangle == null) {
        break missingId;
      }

      id = R.id.tv_balance_desc;
      TextView tvBalanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentBalanceInfoBshBinding((LinearLayout) rootView, btnCancel, btnItIsClear,
          ivIcon, ivSheetRectangle, tvBalanceDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
