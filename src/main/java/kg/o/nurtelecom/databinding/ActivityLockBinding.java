package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.o.nurtelecom.R;

import view.keyboard.KeyboardView;

/**
 * The view binding class for the lock screen layout in the app.
 * It allows access to various views such as keyboard, PIN entry images, tool bar, etc.
 */
public final class ActivityLockBinding implements ViewBinding {

  /**
   * The root view of the lock screen layout.
   * This is the top-level view (ConstraintLayout) that contains all other views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Image view for the first confirmation PIN entry.
   */
  @NonNull
  public final ImageView imgConfirmPin1;

  /**
   * Image view for the second confirmation PIN entry.
   */
  @NonNull
  public final ImageView imgConfirmPin2;

  /**
   * Image view for the third confirmation PIN entry.
   */
  @NonNull
  public final ImageView imgConfirmPin3;

  /**
   * Image view for the fourth confirmation PIN entry.
   */
  @NonNull
  public final ImageView imgConfirmPin4;

  /**
   * Image view for the first PIN entry.
   */
  @NonNull
  public final ImageView imgPin1;

  /**
   * Image view for the second PIN entry.
   */
  @NonNull
  public final ImageView imgPin2;

  /**
   * Image view for the third PIN entry.
   */
  @NonNull
  public final ImageView imgPin3;

  /**
   * Image view for the fourth PIN entry.
   */
  @NonNull
  public final ImageView imgPin4;

  /**
   * Image view for the logo.
   */
  @NonNull
  public final ImageView ivLogo;

  /**
   * The keyboard view for PIN input.
   */
  @NonNull
  public final KeyboardView keyboard;

  /**
   * The layout containing the confirmed lock UI elements.
   */
  @NonNull
  public final LinearLayout llConfirmedLock;

  /**
   * The layout containing the lock UI elements.
   */
  @NonNull
  public final LinearLayout llLock;

  /**
   * The toolbar of the screen.
   */
  @NonNull
  public final ChiliToolbar toolbar;

  /**
   * Text view displaying the app version.
   */
  @NonNull
  public final TextView tvAppVersion;

  /**
   * Text view displaying the lock screen header.
   */
  @NonNull
  public final TextView tvLockHeader;

  /**
   * Private, so all sixteen views are stored only after each has passed bind's null check.
   */
  private ActivityLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgConfirmPin1, @NonNull ImageView imgConfirmPin2,
      @NonNull ImageView imgConfirmPin3, @NonNull ImageView imgConfirmPin4,
      @NonNull ImageView imgPin1, @NonNull ImageView imgPin2, @NonNull ImageView imgPin3,
      @NonNull ImageView imgPin4, @NonNull ImageView ivLogo, @NonNull KeyboardView keyboard,
      @NonNull LinearLayout llConfirmedLock, @NonNull LinearLayout llLock,
      @NonNull ChiliToolbar toolbar, @NonNull TextView tvAppVersion,
      @NonNull TextView tvLockHeader) {
    this.rootView = rootView;
    this.imgConfirmPin1 = imgConfirmPin1;
    this.imgConfirmPin2 = imgConfirmPin2;
    this.imgConfirmPin3 = imgConfirmPin3;
    this.imgConfirmPin4 = imgConfirmPin4;
    this.imgPin1 = imgPin1;
    this.imgPin2 = imgPin2;
    this.imgPin3 = imgPin3;
    this.imgPin4 = imgPin4;
    this.ivLogo = ivLogo;
    this.keyboard = keyboard;
    this.llConfirmedLock = llConfirmedLock;
    this.llLock = llLock;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
    this.tvLockHeader = tvLockHeader;
  }

  /**
   * Returns the root view of the lock screen layout.
   * @return the root view (ConstraintLayout) of the lock screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, not a parent.
    return rootView;
  }

  /**
   * Inflates the lock screen layout into a {@link ActivityLockBinding} instance.
   * This is a convenience method that inflates the layout without a parent ViewGroup.
   *
   * @param inflater the {@link LayoutInflater} to inflate the layout.
   * @return a new instance of {@link ActivityLockBinding}.
   */
  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the lock screen layout into a {@link ActivityLockBinding} instance.
   * This method allows for an optional parent ViewGroup and controls whether to attach the view
   * to the parent ViewGroup.
   *
   * @param inflater the {@link LayoutInflater} to inflate the layout.
   * @param parent the optional parent ViewGroup.
   * @param attachToParent determines whether the view should be attached to the parent ViewGroup.
   * @return a new instance of {@link ActivityLockBinding}.
   */
  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root. With true,
    // LayoutInflater returns parent and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.activity_lock, parent, false);
    // When attachToParent is true, parent must be non-null; addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to the lock screen layout and initializes the view binding.
   * This method maps each view ID in the layout to its corresponding field in the binding class.
   *
   * @param rootView the root view to bind.
   * @return a new {@link ActivityLockBinding} instance bound to the provided root view.
   * @throws NullPointerException if any required view is missing in the layout.
   */
  @NonNull
  public static ActivityLockBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so the ID of the failed lookup is still in scope after
    // break.
    int id;
    // Fifteen lookups run in a fixed order and stop at the first null. Only that first missing
    // view is reported, even if several are absent.
    missingId: {
      // The four confirm images come first, then the four plain PIN images. All eight are
      // required, so a layout with fewer slots fails here.
      id = R.id.img_confirm_pin1;
      ImageView imgConfirmPin1 = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmPin1 == null) {
        break missingId;
      }

      id = R.id.img_confirm_pin2;
      ImageView imgConfirmPin2 = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmPin2 == null) {
        break missingId;
      }

      id = R.id.img_confirm_pin3;
      ImageView imgConfirmPin3 = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmPin3 == null) {
        break missingId;
      }

      id = R.id.img_confirm_pin4;
      ImageView imgConfirmPin4 = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmPin4 == null) {
        break missingId;
      }

      id = R.id.img_pin1;
      ImageView imgPin1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPin1 == null) {
        break missingId;
      }

      id = R.id.img_pin2;
      ImageView imgPin2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPin2 == null) {
        break missingId;
      }

      id = R.id.img_pin3;
      ImageView imgPin3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPin3 == null) {
        break missingId;
      }

      id = R.id.img_pin4;
      ImageView imgPin4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPin4 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The keyboard is found by ID like any other view; a missing one ends binding the same way.
      id = R.id.keyboard;
      KeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // Both llConfirmedLock and llLock must exist in the layout; neither is optional.
      id = R.id.ll_confirmed_lock;
      LinearLayout llConfirmedLock = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmedLock == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ChiliToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_lock_header;
      TextView tvLockHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLockHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other top-level type throws ClassCastException
      // rather than NullPointerException.
      return new ActivityLockBinding((ConstraintLayout) rootView, imgConfirmPin1, imgConfirmPin2,
          imgConfirmPin3, imgConfirmPin4, imgPin1, imgPin2, imgPin3, imgPin4, ivLogo, keyboard,
          llConfirmedLock, llLock, toolbar, tvAppVersion, tvLockHeader);
    }
    // Only reached through a break; turns the last ID tried into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
