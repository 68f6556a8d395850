/*
 * Gives typed access to the service-center map fragment layout: a FrameLayout root holding an info
 * LinearLayout and three TextViews for the address, the phone and the work schedule. inflate()
 * builds the view from R.layout.fragment_service_center_on_map and passes its root to bind().
 * bind() checks the four IDs in a fixed order and stops at the first one missing.
 */
package kg.o.nurtelecom.offices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.offices.R;

public final class FragmentServiceCenterOnMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWorkSchedule;

  private FragmentServiceCenterOnMapBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutInfo, @NonNull TextView tvAddress, @NonNull TextView tvPhone,
      @NonNull TextView tvWorkSchedule) {
    this.rootView = rootView;
    this.layoutInfo = layoutInfo;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvWorkSchedule = tvWorkSchedule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceCenterOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceCenterOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached whatever attachToParent says; attaching is done separately, so a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_service_center_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceCenterOnMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order layout_info, tv_address, tv_phone, tv_work_schedule; if tv_address
    // is missing, id still names it when the block exits, and the later lookups never run.
    missingId: {
      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_work_schedule;
      TextView tvWorkSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkSchedule == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a FrameLayout or the cast
      // throws.
      return new FragmentServiceCenterOnMapBinding((FrameLayout) rootView, layoutInfo, tvAddress,
          tvPhone, tvWorkSchedule);
    }
    // Gives the resource name of the first missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
