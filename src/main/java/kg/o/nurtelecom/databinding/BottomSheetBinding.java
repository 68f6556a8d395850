/*
 * Holds typed references to the views of the bottom_sheet layout so callers do not repeat lookups.
 * inflate creates the tree from the layout resource and hands its root to bind. bind resolves each
 * required child by ID in a fixed order and either returns a fully populated binding or throws,
 * naming the first missing ID. The root LinearLayout is exposed both through getRoot and as the
 * llBottomSheet field.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.ui.custom.PhoneNumberStatusView;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonToMain;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final PhoneNumberStatusView phoneStatus;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDueDay;

  @NonNull
  public final TextView tvNumber;

  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button buttonToMain,
      @NonNull ImageView ivState, @NonNull LinearLayout llBottomSheet,
      @NonNull PhoneNumberStatusView phoneStatus, @NonNull TextView tvCode,
      @NonNull TextView tvDueDay, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.buttonToMain = buttonToMain;
    this.ivState = ivState;
    this.llBottomSheet = llBottomSheet;
    this.phoneStatus = phoneStatus;
    this.tvCode = tvCode;
    this.tvDueDay = tvDueDay;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs. The
    // parent is still passed so that the root gets layout params generated by that parent.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's ID. Code after
    // the block runs only on failure, because success returns from inside it.
    missingId: {
      id = R.id.button_to_main;
      Button buttonToMain = ViewBindings.findChildViewById(rootView, id);
      if (buttonToMain == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // llBottomSheet is the root itself, not a child, so it is cast instead of looked up and can
      // never be reported missing.
      LinearLayout llBottomSheet = (LinearLayout) rootView;

      id = R.id.phone_status;
      PhoneNumberStatusView phoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (phoneStatus == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_due_day;
      TextView tvDueDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDay == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new BottomSheetBinding((LinearLayout) rootView, buttonToMain, ivState, llBottomSheet,
          phoneStatus, tvCode, tvDueDay, tvNumber);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, for
    // example the tv_code entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
