/*
 * Binds the cancel registration bottom sheet layout to typed fields: a complete button, a cancel
 * image button, an icon and a title, under a ConstraintLayout root. inflate creates the view tree
 * and delegates to bind. bind resolves the four children in a fixed order and stops at the first
 * absent one, reporting its ID name in a NullPointerException. A binding that bind returns
 * therefore holds all four views non-null.
 */
package kg.o.nurtelecom.registrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.registrar.R;

public final class BottomSheetCancelRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ImageButton ibtnCancel;

  @NonNull
  public final ImageView phIcon;

  @NonNull
  public final TextView title;

  /**
   * Private, and bind is its only caller, so no instance exists with an unresolved field.
   */
  private BottomSheetCancelRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnComplete, @NonNull ImageButton ibtnCancel, @NonNull ImageView phIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ibtnCancel = ibtnCancel;
    this.phIcon = phIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCancelRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCancelRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_cancel_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCancelRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order btn_complete, ibtn_cancel, ph_icon, title. When two are missing,
      // the message names the earlier one: a layout lacking both ph_icon and title reports
      // ph_icon.
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.ibtn_cancel;
      ImageButton ibtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCancel == null) {
        break missingId;
      }

      id = R.id.ph_icon;
      ImageView phIcon = ViewBindings.findChildViewById(rootView, id);
      if (phIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a wrong
      // root type surfaces as ClassCastException, not as a missing-view error.
      return new BottomSheetCancelRegistrationBinding((ConstraintLayout) rootView, btnComplete,
          ibtnCancel, phIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
