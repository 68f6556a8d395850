/*
 * Binds the fragment_send_gaz_info layout to typed references to its confirm loader button, number
 * keyboard, readings input and logo header. inflate produces the tree and delegates to bind. bind
 * resolves the four children by ID and builds the binding only when all are present. Otherwise it
 * throws, naming the first view it could not find.
 */
package o.municipal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;

import header.HeaderLogoView;

import keyboard.NumberKeyboard;

import o.municipal.R;

import view.button.LoaderButton;

public final class FragmentSendGazInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several fields here use view types from other modules. bind relies on the views under these
   * IDs being exactly those classes, since the generic lookup casts on assignment.
   */
  @NonNull
  public final LoaderButton btnConfirm;

  @NonNull
  public final NumberKeyboard customKeyboard;

  @NonNull
  public final BaseInputView etReadings;

  @NonNull
  public final HeaderLogoView headerView;

  private FragmentSendGazInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderButton btnConfirm, @NonNull NumberKeyboard customKeyboard,
      @NonNull BaseInputView etReadings, @NonNull HeaderLogoView headerView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.customKeyboard = customKeyboard;
    this.etReadings = etReadings;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendGazInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendGazInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params; addView below does the
    // attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_gaz_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendGazInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the failure path reports the right view. A new lookup added
    // without assigning id first would make the error name the previous view instead.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      LoaderButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.custom_keyboard;
      NumberKeyboard customKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboard == null) {
        break missingId;
      }

      id = R.id.et_readings;
      BaseInputView etReadings = ViewBindings.findChildViewById(rootView, id);
      if (etReadings == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderLogoView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentSendGazInfoBinding((ConstraintLayout) rootView, btnConfirm, customKeyboard,
          etReadings, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
