/*
 * Binds the fragment_booking_available_number layout, giving typed access to its booking button,
 * PhoneNumberStatusView, prefix RecyclerView and status message text. Both inflate overloads lead
 * to bind. bind checks the four children in order and stops at the first absent one, throwing with
 * that id's resource name. Otherwise it casts the root to ConstraintLayout and builds the holder.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.ui.custom.PhoneNumberStatusView;

public final class FragmentBookingAvailableNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBooking;

  @NonNull
  public final PhoneNumberStatusView phoneStatus;

  @NonNull
  public final RecyclerView rvPrefixNumber;

  @NonNull
  public final TextView tvStatusMessage;

  private FragmentBookingAvailableNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBooking, @NonNull PhoneNumberStatusView phoneStatus,
      @NonNull RecyclerView rvPrefixNumber, @NonNull TextView tvStatusMessage) {
    this.rootView = rootView;
    this.btnBooking = btnBooking;
    this.phoneStatus = phoneStatus;
    this.rvPrefixNumber = rvPrefixNumber;
    this.tvStatusMessage = tvStatusMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingAvailableNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes have no
    // parent to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingAvailableNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_booking_available_number, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. The view was inflated detached so that bind receives the
      // layout root rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingAvailableNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_booking;
      Button btnBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.phone_status;
      PhoneNumberStatusView phoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (phoneStatus == null) {
        break missingId;
      }

      id = R.id.rv_prefixNumber;
      RecyclerView rvPrefixNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvPrefixNumber == null) {
        break missingId;
      }

      id = R.id.tv_status_message;
      TextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a ConstraintLayout fails
      // here with ClassCastException, not with the missing-view message.
      return new FragmentBookingAvailableNumberBinding((ConstraintLayout) rootView, btnBooking,
          phoneStatus, rvPrefixNumber, tvStatusMessage);
    }
    // Example: with btn_booking and phone_status present but rv_prefixNumber absent, id holds
    // R.id.rv_prefixNumber and tv_status_message is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
