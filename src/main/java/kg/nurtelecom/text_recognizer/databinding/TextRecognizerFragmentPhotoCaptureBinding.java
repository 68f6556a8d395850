/*
 * Gives typed access to a camera capture screen: a ConstraintLayout root holding a PreviewView,
 * capture, close and mask images, a description text, a frame and two Guidelines. The inflate
 * overloads build the layout and pass its root to bind. bind looks up all eight children by id and
 * builds the object only when each one is found, so every public field is non-null once an
 * instance exists. The fields are final and set only in the private constructor.
 */
package kg.nurtelecom.text_recognizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.nurtelecom.text_recognizer.R;

public final class TextRecognizerFragmentPhotoCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Guideline endOffset;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final Guideline startOffet;

  @NonNull
  public final PreviewView surfacePreview;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so every instance comes from bind, after each argument has been checked for null.
   */
  private TextRecognizerFragmentPhotoCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCapture, @NonNull ImageView btnClose, @NonNull Guideline endOffset,
      @NonNull FrameLayout flPreview, @NonNull ImageView ivMask, @NonNull Guideline startOffet,
      @NonNull PreviewView surfacePreview, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnClose = btnClose;
    this.endOffset = endOffset;
    this.flPreview = flPreview;
    this.ivMask = ivMask;
    this.startOffet = startOffet;
    this.surfacePreview = surfacePreview;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRecognizerFragmentPhotoCaptureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container; the root then has no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRecognizerFragmentPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If inflate attached here, it would return the parent rather than the layout's root.
    // Inflating detached and calling addView afterwards keeps bind working on the layout's own
    // root.
    View root = inflater.inflate(R.layout.text_recognizer_fragment_photo_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRecognizerFragmentPhotoCaptureBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still holds the
    // view that was not found.
    missingId: {
      id = R.id.btn_capture;
      // findChildViewById returns the type the caller declares; a view with this id but of another
      // type throws ClassCastException instead of the missing-view error.
      ImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.end_offset;
      Guideline endOffset = ViewBindings.findChildViewById(rootView, id);
      if (endOffset == null) {
        break missingId;
      }

      id = R.id.fl_preview;
      FrameLayout flPreview = ViewBindings.findChildViewById(rootView, id);
      if (flPreview == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.start_offet;
      Guideline startOffet = ViewBindings.findChildViewById(rootView, id);
      if (startOffet == null) {
        break missingId;
      }

      id = R.id.surface_preview;
      PreviewView surfacePreview = ViewBindings.findChildViewById(rootView, id);
      if (surfacePreview == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new TextRecognizerFragmentPhotoCaptureBinding((ConstraintLayout) rootView, btnCapture,
          btnClose, endOffset, flPreview, ivMask, startOffet, surfacePreview, tvDescription);
    }
    // Example: if btn_capture is found but btn_close is not, id holds R.id.btn_close, and the
    // message ends with its full resource name in the form package:id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
