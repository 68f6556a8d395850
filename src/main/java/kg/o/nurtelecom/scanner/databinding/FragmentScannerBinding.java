/*
 * Gives non-null typed access to the nine children of the fragment_scanner layout and to its
 * ConstraintLayout root. Either inflate overload produces the view tree and passes it to bind.
 * bind walks the ids in a fixed order and either returns a fully filled holder or throws
 * NullPointerException naming the first view that is absent. The fields are final, so a binding
 * stays tied to the tree it was built from.
 */
package kg.o.nurtelecom.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.scanner.R;

public final class FragmentScannerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type lets callers use the
   * root as a ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChooseFromGallery;

  @NonNull
  public final ImageView btnLight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout scanner;

  @NonNull
  public final ImageView scannerSquare;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvBottomClickable;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView txtStatusView;

  private FragmentScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChooseFromGallery, @NonNull ImageView btnLight,
      @NonNull ImageView ivClose, @NonNull FrameLayout scanner,
      @NonNull ImageView scannerSquare, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvBottomClickable, @NonNull TextView tvMessage,
      @NonNull TextView txtStatusView) {
    this.rootView = rootView;
    this.btnChooseFromGallery = btnChooseFromGallery;
    this.btnLight = btnLight;
    this.ivClose = ivClose;
    this.scanner = scanner;
    this.scannerSquare = scannerSquare;
    this.topBar = topBar;
    this.tvBottomClickable = tvBottomClickable;
    this.tvMessage = tvMessage;
    this.txtStatusView = txtStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout_* attributes are not turned into
    // layout params until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The root is added to it afterwards, and only
    // when attachToParent is true, in which case the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported.
    int id;
    // id is set before each lookup, so a break carries the id of the first missing view to the
    // code after the block. For example, if every view up to tv_bottom_clickable is found but
    // tv_message is absent, the message names tv_message and txt_status_view is never searched.
    missingId: {
      id = R.id.btn_choose_from_gallery;
      ImageView btnChooseFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseFromGallery == null) {
        break missingId;
      }

      id = R.id.btn_light;
      ImageView btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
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

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_clickable;
      TextView tvBottomClickable = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomClickable == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.txt_status_view;
      TextView txtStatusView = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentScannerBinding((ConstraintLayout) rootView, btnChooseFromGallery, btnLight,
          ivClose, scanner, scannerSquare, topBar, tvBottomClickable, tvMessage, txtStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
