/*
 * Binds the bottom_sheet_personal_qr layout, whose ConstraintLayout root holds a cancel button, a
 * QR image, a progress bar and an info text. Each inflate overload ends in bind, which resolves
 * the four children by id in a fixed order. bind then passes them with the root to the private
 * constructor, or throws NullPointerException naming the first id it could not find.
 */
package kg.o.nurtelecom.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.core.R;

public final class BottomSheetPersonalQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibtnCancel;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView tvQrInfo;

  private BottomSheetPersonalQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibtnCancel, @NonNull ImageView ivQrCode, @NonNull ProgressBar pbLoader,
      @NonNull TextView tvQrInfo) {
    this.rootView = rootView;
    this.ibtnCancel = ibtnCancel;
    this.ivQrCode = ivQrCode;
    this.pbLoader = pbLoader;
    this.tvQrInfo = tvQrInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPersonalQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the caller adds the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPersonalQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds to parent only on request; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_personal_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPersonalQrBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in `id`.
    int id;
    missingId: {
      id = R.id.ibtn_cancel;
      ImageButton ibtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCancel == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tv_qr_info;
      TextView tvQrInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvQrInfo == null) {
        break missingId;
      }

      return new BottomSheetPersonalQrBinding((ConstraintLayout) rootView, ibtnCancel, ivQrCode,
          pbLoader, tvQrInfo);
    }
    // Example: ibtn_cancel is found and iv_qr_code is absent. The block exits with id equal to
    // R.id.iv_qr_code, pb_loader and tv_qr_info are never checked, and the message names
    // iv_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
