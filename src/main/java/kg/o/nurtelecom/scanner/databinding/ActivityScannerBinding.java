/*
 * Holds typed references to the views of the activity_scanner layout so callers reach them without
 * their own id lookups. Either inflate overload builds the view tree and hands its root to bind,
 * which looks up each child by id and fills the final fields. bind can also be called on a tree
 * inflated elsewhere. Any child reference may be null, so callers must check each one before use.
 */
package kg.o.nurtelecom.scanner.databinding;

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

import kg.o.nurtelecom.scanner.R;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final Button btnChooseFromGallery;

  @Nullable
  public final FrameLayout flContainer;

  @Nullable
  public final FrameLayout frontContainer;

  @Nullable
  public final ImageView ivClose;

  @Nullable
  public final FrameLayout scanner;

  @Nullable
  public final ImageView scannerSquare;

  @Nullable
  public final TextView tvBottomClickable;

  /**
   * Private so that instances only come from bind, which does the lookups and the root cast.
   */
  private ActivityScannerBinding(@NonNull ConstraintLayout rootView,
      @Nullable Button btnChooseFromGallery, @Nullable FrameLayout flContainer,
      @Nullable FrameLayout frontContainer, @Nullable ImageView ivClose,
      @Nullable FrameLayout scanner, @Nullable ImageView scannerSquare,
      @Nullable TextView tvBottomClickable) {
    this.rootView = rootView;
    this.btnChooseFromGallery = btnChooseFromGallery;
    this.flContainer = flContainer;
    this.frontContainer = frontContainer;
    this.ivClose = ivClose;
    this.scanner = scanner;
    this.scannerSquare = scannerSquare;
    this.tvBottomClickable = tvBottomClickable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the layout_*
    // attributes on the layout's root are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // happens in the next step, and only when asked, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // Views missing from the layout are bound as null.
    Button btnChooseFromGallery = ViewBindings.findChildViewById(rootView, R.id.btn_choose_from_gallery);
    FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.fl_container);
    FrameLayout frontContainer = ViewBindings.findChildViewById(rootView, R.id.front_container);
    ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    FrameLayout scanner = ViewBindings.findChildViewById(rootView, R.id.scanner);
    ImageView scannerSquare = ViewBindings.findChildViewById(rootView, R.id.scanner_square);
    TextView tvBottomClickable = ViewBindings.findChildViewById(rootView, R.id.tv_bottom_clickable);
    // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ActivityScannerBinding((ConstraintLayout) rootView, btnChooseFromGallery,
        flContainer, frontContainer, ivClose, scanner, scannerSquare, tvBottomClickable);
  }
}
