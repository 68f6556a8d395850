/*
 * Binds the photo_capture_button layout: a ConstraintLayout root with three text views, a progress
 * bar and a plain state view. Both inflate overloads end in bind, which looks up the five children
 * in a fixed order inside a labeled block. A failed lookup breaks out of the block, so the thrown
 * exception can name the id still held in id. An instance is built only when every view is found.
 */
package kg.o.nurtelecom.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kg.o.nurtelecom.core.R;

public final class PhotoCaptureButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind stores the root view itself here, so clLayout and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView centeredLabel;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final View state;

  private PhotoCaptureButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLayout, @NonNull TextView centeredLabel, @NonNull TextView label, @NonNull ProgressBar loading, @NonNull TextView photoName, @NonNull View state) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.centeredLabel = centeredLabel;
    this.label = label;
    this.loading = loading;
    this.photoName = photoName;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCaptureButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCaptureButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_capture_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCaptureButtonBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. If centered_label exists but label does
    // not, id still holds R.id.label when the break fires, and the message names that resource.
    missingId: {
      id = R.id.centered_label;
      TextView centeredLabel = ViewBindings.findChildViewById(rootView, id);
      if (centeredLabel == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.photo_name;
      TextView photoName = ViewBindings.findChildViewById(rootView, id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The casts require the inflated or supplied root to be a ConstraintLayout; any other root
      // type fails here with a ClassCastException rather than the missing-view message.
      return new PhotoCaptureButtonBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, centeredLabel, label, loading, photoName, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
