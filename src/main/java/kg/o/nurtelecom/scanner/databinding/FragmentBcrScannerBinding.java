/*
 * Binds the views of the fragment_bcr_scanner layout into final fields that are all non-null, so
 * callers use them directly. inflate creates the view tree and defers to bind. bind resolves each
 * of the eight ids in turn and either builds the holder or throws, naming the first view that is
 * absent. A layout missing any of these views therefore fails at bind time, not later when the
 * view is first used.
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

public final class FragmentBcrScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGallery;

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
  public final TextView txtStatusView;

  private FragmentBcrScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnGallery, @NonNull ImageView btnLight, @NonNull ImageView ivClose,
      @NonNull FrameLayout scanner, @NonNull ImageView scannerSquare,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvBottomClickable,
      @NonNull TextView txtStatusView) {
    this.rootView = rootView;
    this.btnGallery = btnGallery;
    this.btnLight = btnLight;
    this.ivClose = ivClose;
    this.scanner = scanner;
    this.scannerSquare = scannerSquare;
    this.topBar = topBar;
    this.tvBottomClickable = tvBottomClickable;
    this.txtStatusView = txtStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBcrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBcrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it afterwards, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bcr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBcrScannerBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported.
    int id;
    // A break leaves this labeled block as soon as a lookup returns null. id still holds that
    // view's resource id, because it is reassigned just before each lookup. The return inside the
    // block means the code after it runs only on failure. Example: btn_gallery is found but
    // btn_light is absent, so the block exits with id equal to R.id.btn_light, and the later views
    // are never searched.
    missingId: {
      id = R.id.btn_gallery;
      ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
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

      id = R.id.txt_status_view;
      TextView txtStatusView = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentBcrScannerBinding((ConstraintLayout) rootView, btnGallery, btnLight,
          ivClose, scanner, scannerSquare, topBar, tvBottomClickable, txtStatusView);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message ends in
    // something like ":id/btn_light". The local variable may reuse the label's name because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
