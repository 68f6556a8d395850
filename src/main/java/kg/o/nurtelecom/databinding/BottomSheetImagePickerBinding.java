/*
 * Binds the bottom_sheet_image_picker layout: a LinearLayout root with three fields typed as
 * Button, so the views behind those IDs must be Buttons or their subclasses. inflate creates the
 * tree and hands the root to bind. bind looks up tv_cancel, tv_option_camera and tv_option_gallery
 * in that order and throws, naming the first one not found.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

public final class BottomSheetImagePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvOptionCamera;

  @NonNull
  public final Button tvOptionGallery;

  private BottomSheetImagePickerBinding(@NonNull LinearLayout rootView, @NonNull Button tvCancel,
      @NonNull Button tvOptionCamera, @NonNull Button tvOptionGallery) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOptionCamera = tvOptionCamera;
    this.tvOptionGallery = tvOptionGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is created without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root view itself, so bind gets the
    // LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImagePickerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the error.
    int id;
    // A break from this block leaves id at the failed lookup; the success path returns from inside
    // the block.
    missingId: {
      id = R.id.tv_cancel;
      // findChildViewById returns null when no descendant of rootView has this ID, which triggers
      // the break.
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_option_camera;
      Button tvOptionCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCamera == null) {
        break missingId;
      }

      id = R.id.tv_option_gallery;
      Button tvOptionGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionGallery == null) {
        break missingId;
      }

      return new BottomSheetImagePickerBinding((LinearLayout) rootView, tvCancel, tvOptionCamera,
          tvOptionGallery);
    }
    // Runs only after a break, and reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
