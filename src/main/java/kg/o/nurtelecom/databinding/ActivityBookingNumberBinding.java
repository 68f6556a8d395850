/*
 * Binds R.layout.activity_booking_number, which needs only two children: a FrameLayout container
 * and a CustomToolbar. bind finds both by ID, whether called directly or through inflate. The
 * binding is built only when both exist.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivityBookingNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerChooseNumber;

  @NonNull
  public final CustomToolbar toolbarLayout;

  private ActivityBookingNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerChooseNumber, @NonNull CustomToolbar toolbarLayout) {
    this.rootView = rootView;
    this.containerChooseNumber = containerChooseNumber;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_booking_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Both lookups must succeed. The container is checked first, so it is the one reported when
    // both are absent.
    missingId: {
      id = R.id.container_choose_number;
      FrameLayout containerChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerChooseNumber == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CustomToolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityBookingNumberBinding((RelativeLayout) rootView, containerChooseNumber,
          toolbarLayout);
    }
    // Resolves the int in id, which holds the failed lookup's ID, to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
