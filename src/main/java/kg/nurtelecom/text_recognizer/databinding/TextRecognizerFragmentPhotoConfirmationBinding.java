/*
 * Binds the photo confirmation layout: a ConstraintLayout root with a photo image, a hint text, a
 * LinearLayout of controls and two buttons, the primary one being a LoaderButton. Both inflate
 * overloads lead into bind. bind resolves the five children by id in a fixed order and throws for
 * the first one that is absent, so a constructed instance never holds a null field.
 */
package kg.nurtelecom.text_recognizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.buttons.LoaderButton;

import kg.nurtelecom.text_recognizer.R;

public final class TextRecognizerFragmentPhotoConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoaderButton btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llControls;

  @NonNull
  public final TextView tvHint;

  /**
   * Reachable only from bind, which checks all five views before calling it.
   */
  private TextRecognizerFragmentPhotoConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderButton btnPrimary, @NonNull Button btnSecondary, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llControls, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.ivPhoto = ivPhoto;
    this.llControls = llControls;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRecognizerFragmentPhotoConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRecognizerFragmentPhotoConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters; addView below does the attaching so
    // that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.text_recognizer_fragment_photo_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRecognizerFragmentPhotoConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break from any check skips the return and falls through to the exception, with id left at
    // the failing lookup.
    missingId: {
      id = R.id.btn_primary;
      // The found view is cast to LoaderButton at this assignment; a plain view under btn_primary
      // throws ClassCastException.
      LoaderButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_controls;
      LinearLayout llControls = ViewBindings.findChildViewById(rootView, id);
      if (llControls == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, but only once every child has
      // been found.
      return new TextRecognizerFragmentPhotoConfirmationBinding((ConstraintLayout) rootView,
          btnPrimary, btnSecondary, ivPhoto, llControls, tvHint);
    }
    // Example: when every view except tv_hint is present, the last check breaks with id equal to
    // R.id.tv_hint, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
