/*
 * Wraps the fragment_phone_number_scanner layout and exposes its SurfaceView and two other
 * required children as non-null fields. inflate builds the tree and passes the root to bind. bind
 * checks the three children in order and throws NullPointerException on the first one that is
 * absent.
 */
package kg.o.nurtelecom.scanner.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.scanner.R;

public final class FragmentPhoneNumberScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SurfaceView bcScanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBottomClickable;

  private FragmentPhoneNumberScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView bcScanner, @NonNull ImageView ivClose,
      @NonNull TextView tvBottomClickable) {
    this.rootView = rootView;
    this.bcScanner = bcScanner;
    this.ivClose = ivClose;
    this.tvBottomClickable = tvBottomClickable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that suit that
    // parent. The root is added afterwards only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_number_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberScannerBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id set to the view just searched for. For example, if
    // bc_scanner and iv_close exist but tv_bottom_clickable does not, id equals
    // R.id.tv_bottom_clickable when control reaches the code after the block.
    missingId: {
      id = R.id.bc_scanner;
      SurfaceView bcScanner = ViewBindings.findChildViewById(rootView, id);
      if (bcScanner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_bottom_clickable;
      TextView tvBottomClickable = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomClickable == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The layout's root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new FragmentPhoneNumberScannerBinding((ConstraintLayout) rootView, bcScanner, ivClose,
          tvBottomClickable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
