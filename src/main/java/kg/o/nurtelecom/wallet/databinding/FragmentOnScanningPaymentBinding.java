/*
 * Gives typed, final references to the root and six child views of the
 * fragment_on_scanning_payment layout. Either inflate overload builds the view tree and hands its
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind resolves the
 * children by ID in a fixed order and builds the object only when every one is found, so callers
 * never see a partly filled binding. Each instance stays tied to the one tree it was bound from.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class FragmentOnScanningPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChooseFromGallery;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout scanner;

  @NonNull
  public final ImageView scannerSquare;

  @NonNull
  public final TextView tvBottomClickable;

  @NonNull
  public final TextView txtStatusView;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check.
   */
  private FragmentOnScanningPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChooseFromGallery, @NonNull ImageView ivClose,
      @NonNull FrameLayout scanner, @NonNull ImageView scannerSquare,
      @NonNull TextView tvBottomClickable, @NonNull TextView txtStatusView) {
    this.rootView = rootView;
    this.btnChooseFromGallery = btnChooseFromGallery;
    this.ivClose = ivClose;
    this.scanner = scanner;
    this.scannerSquare = scannerSquare;
    this.tvBottomClickable = tvBottomClickable;
    this.txtStatusView = txtStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnScanningPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnScanningPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the method gets back the layout root itself rather than the
    // parent. parent is still passed so the inflater can build layout params for the root from it.
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_on_scanning_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnScanningPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // which skips the return and reaches the throw. For example, if btn_choose_from_gallery is
    // found but iv_close is not, id equals R.id.iv_close when the block is left, and the error
    // names that entry.
    missingId: {
      id = R.id.btn_choose_from_gallery;
      Button btnChooseFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseFromGallery == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.scanner;
      FrameLayout scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.scanner_square;
      ImageView scannerSquare = ViewBindings.findChildViewById(rootView, id);
      if (scannerSquare == null) {
        break missingId;
      }

      id = R.id.tv_bottom_clickable;
      TextView tvBottomClickable = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomClickable == null) {
        break missingId;
      }

      id = R.id.txt_status_view;
      TextView txtStatusView = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusView == null) {
        break missingId;
      }

      return new FragmentOnScanningPaymentBinding((ConstraintLayout) rootView,
          btnChooseFromGallery, ivClose, scanner, scannerSquare, tvBottomClickable, txtStatusView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
