/*
 * Gives typed access to the four PriceInfo children of the view_without_package_info layout, whose
 * root must be a ConstraintLayout. Callers either inflate the layout or pass an existing root to
 * bind. Both paths end in bind, which finds each child by id and fails on the first one missing,
 * so a built instance always has all four fields set.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.PriceInfo;

import kg.o.nurtelecom.R;

public final class ViewWithoutPackageInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PriceInfo internet;

  @NonNull
  public final PriceInfo sms;

  @NonNull
  public final PriceInfo voiceIn;

  @NonNull
  public final PriceInfo voiceOut;

  private ViewWithoutPackageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PriceInfo internet, @NonNull PriceInfo sms, @NonNull PriceInfo voiceIn,
      @NonNull PriceInfo voiceOut) {
    this.rootView = rootView;
    this.internet = internet;
    this.sms = sms;
    this.voiceIn = voiceIn;
    this.voiceOut = voiceOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWithoutPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithoutPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, which bind needs.
    // Attaching, if asked, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_without_package_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithoutPackageInfoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run internet, sms, voiceIn, then voiceOut. The first null breaks out with id still
    // set to that child's id, and the lines after the block report it.
    missingId: {
      id = R.id.internet;
      PriceInfo internet = ViewBindings.findChildViewById(rootView, id);
      if (internet == null) {
        break missingId;
      }

      id = R.id.sms;
      PriceInfo sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.voiceIn;
      PriceInfo voiceIn = ViewBindings.findChildViewById(rootView, id);
      if (voiceIn == null) {
        break missingId;
      }

      id = R.id.voiceOut;
      PriceInfo voiceOut = ViewBindings.findChildViewById(rootView, id);
      if (voiceOut == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewWithoutPackageInfoBinding((ConstraintLayout) rootView, internet, sms, voiceIn,
          voiceOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
