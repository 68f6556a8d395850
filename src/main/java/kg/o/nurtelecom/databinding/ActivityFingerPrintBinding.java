package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

/**
 * ViewBinding class for the `activity_finger_print.xml` layout file.
 * This class provides direct access to the views in the layout,
 * facilitating type-safe and null-safe access to the views.
 */
public final class ActivityFingerPrintBinding implements ViewBinding {

  /**
   * The root view of the layout, which is a ConstraintLayout in this case.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button used for exiting.
   */
  @NonNull
  public final Button btnExit;

  /**
   * Button used to repeat the fingerprint scanning action.
   */
  @NonNull
  public final Button btnRepeat;

  /**
   * ImageView used to display the logo.
   */
  @NonNull
  public final ImageView ivLogo;

  /**
   * Private, so the three button and image fields are only set after bind has null-checked them.
   */
  private ActivityFingerPrintBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnExit,
      @NonNull Button btnRepeat, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnRepeat = btnRepeat;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received.
    return rootView;
  }

  /**
   * Inflates the layout for the ActivityFingerPrintBinding and returns the binding object.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @return The inflated ActivityFingerPrintBinding object.
   */
  @NonNull
  public static ActivityFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout for the ActivityFingerPrintBinding with the option to attach to a parent.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @param parent   The parent View to attach the inflated hierarchy (can be {@code null}).
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent (if
   *                         provided).
   * @return The inflated ActivityFingerPrintBinding object.
   */
  @NonNull
  public static ActivityFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind gets the layout root; attaching here would make
    // LayoutInflater return parent instead.
    View root = inflater.inflate(R.layout.activity_finger_print, parent, false);
    // attachToParent true needs a non-null parent; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to an ActivityFingerPrintBinding object.
   *
   * @param rootView The root view of the layout.
   * @return The ActivityFingerPrintBinding object that binds to the provided root view.
   * @throws NullPointerException If any of the views is missing from the root view.
   */
  @NonNull
  public static ActivityFingerPrintBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so it still holds the failing ID after a break.
    int id;
    // Checked in order btn_exit, btn_repeat, iv_logo. The first one absent is the one reported.
    missingId: {
      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      Button btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the layout root is not a ConstraintLayout.
      return new ActivityFingerPrintBinding((ConstraintLayout) rootView, btnExit, btnRepeat,
          ivLogo);
    }
    // Only runs after a break. Maps the ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
