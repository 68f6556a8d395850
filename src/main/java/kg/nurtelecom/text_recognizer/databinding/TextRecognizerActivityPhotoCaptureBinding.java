/*
 * Wraps a layout whose root is a single FrameLayout and gives typed access to it. getRoot and
 * textRecognizerContainer return the same object. Both inflate overloads end in bind, which can
 * also wrap a view that was inflated elsewhere.
 */
package kg.nurtelecom.text_recognizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kg.nurtelecom.text_recognizer.R;

public final class TextRecognizerActivityPhotoCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout textRecognizerContainer;

  private TextRecognizerActivityPhotoCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout textRecognizerContainer) {
    this.rootView = rootView;
    this.textRecognizerContainer = textRecognizerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRecognizerActivityPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRecognizerActivityPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached and attaching is done by hand, so the parent only supplies
    // layout parameters; passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.text_recognizer_activity_photo_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRecognizerActivityPhotoCaptureBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the container, so no child lookup is done; a root that is not a
    // FrameLayout fails this cast with ClassCastException.
    FrameLayout textRecognizerContainer = (FrameLayout) rootView;

    return new TextRecognizerActivityPhotoCaptureBinding((FrameLayout) rootView,
        textRecognizerContainer);
  }
}
