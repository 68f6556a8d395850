/*
 * Binds the view_phone_number_picker layout: inflate creates the hierarchy and passes it to bind,
 * which looks up seven views by ID in a fixed order and only then constructs the object that holds
 * them alongside the ConstraintLayout root. A missing view stops binding with a
 * NullPointerException naming its ID, so every public field of a returned instance is non-null.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.AutoResizeTextView;

import kg.o.nurtelecom.R;

public final class ViewPhoneNumberPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetNumber;

  @NonNull
  public final Button btnGetOtherNumber;

  /**
   * The Guideline only positions sibling views inside the ConstraintLayout, yet it is bound like
   * the rest, so its lookup can still fail and stop binding.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NumberPicker npPhoneNumberPicker;

  @NonNull
  public final AutoResizeTextView tvBecomeSubscriber;

  private ViewPhoneNumberPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetNumber, @NonNull Button btnGetOtherNumber,
      @NonNull Guideline guidelineCenter, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linearLayout, @NonNull NumberPicker npPhoneNumberPicker,
      @NonNull AutoResizeTextView tvBecomeSubscriber) {
    this.rootView = rootView;
    this.btnGetNumber = btnGetNumber;
    this.btnGetOtherNumber = btnGetOtherNumber;
    this.guidelineCenter = guidelineCenter;
    this.ivIcon = ivIcon;
    this.linearLayout = linearLayout;
    this.npPhoneNumberPicker = npPhoneNumberPicker;
    this.tvBecomeSubscriber = tvBecomeSubscriber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from one and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_phone_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from btn_get_number down to tv_become_subscriber; if both buttons are absent, the
   * exception names btn_get_number, because the first failure ends the search.
   */
  @NonNull
  public static ViewPhoneNumberPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the constructor and
    // reaching the throw.
    missingId: {
      id = R.id.btn_get_number;
      Button btnGetNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnGetNumber == null) {
        break missingId;
      }

      id = R.id.btn_get_other_number;
      Button btnGetOtherNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnGetOtherNumber == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.np_phone_number_picker;
      NumberPicker npPhoneNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (npPhoneNumberPicker == null) {
        break missingId;
      }

      id = R.id.tv_become_subscriber;
      AutoResizeTextView tvBecomeSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeSubscriber == null) {
        break missingId;
      }

      // rootView is cast only here, after all seven lookups, so a root of another class gives
      // ClassCastException instead of the missing-view message.
      return new ViewPhoneNumberPickerBinding((ConstraintLayout) rootView, btnGetNumber,
          btnGetOtherNumber, guidelineCenter, ivIcon, linearLayout, npPhoneNumberPicker,
          tvBecomeSubscriber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
