/*
 * Holds typed references to the child views of the view_composite_leftover layout, whose root is a
 * LinearLayout. Both inflate methods inflate that layout and end in bind, and callers with an
 * already inflated root can call bind directly. bind looks up seven children by ID in a fixed
 * order and stops at the first one that is absent, turning its ID into a resource name for a
 * NullPointerException. The root also serves as viewLeftovers, so that field and getRoot return
 * the same object.
 */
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

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.custom.AnimatedProgressView;

public final class ViewCompositeLeftoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTariffName;

  @NonNull
  public final View divider;

  @NonNull
  public final AnimatedProgressView internetLeftover;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final AnimatedProgressView outgoingCallLeftover;

  @NonNull
  public final TextView packageActiveDate;

  @NonNull
  public final TextView tvTariffTitle;

  @NonNull
  public final LinearLayout viewLeftovers;

  /**
   * Private, so instances come only from bind, after every looked-up child has been found
   * non-null.
   */
  private ViewCompositeLeftoverBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTariffName, @NonNull View divider,
      @NonNull AnimatedProgressView internetLeftover, @NonNull ImageView ivChevron,
      @NonNull AnimatedProgressView outgoingCallLeftover, @NonNull TextView packageActiveDate,
      @NonNull TextView tvTariffTitle, @NonNull LinearLayout viewLeftovers) {
    this.rootView = rootView;
    this.clTariffName = clTariffName;
    this.divider = divider;
    this.internetLeftover = internetLeftover;
    this.ivChevron = ivChevron;
    this.outgoingCallLeftover = outgoingCallLeftover;
    this.packageActiveDate = packageActiveDate;
    this.tvTariffTitle = tvTariffTitle;
    this.viewLeftovers = viewLeftovers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompositeLeftoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompositeLeftoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for it,
    // while the view is added at most once, below.
    View root = inflater.inflate(R.layout.view_composite_leftover, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompositeLeftoverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return means
    // all views were found.
    missingId: {
      id = R.id.cl_tariff_name;
      ConstraintLayout clTariffName = ViewBindings.findChildViewById(rootView, id);
      if (clTariffName == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.internet_leftover;
      AnimatedProgressView internetLeftover = ViewBindings.findChildViewById(rootView, id);
      if (internetLeftover == null) {
        break missingId;
      }
      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }
      id = R.id.outgoing_call_leftover;
      AnimatedProgressView outgoingCallLeftover = ViewBindings.findChildViewById(rootView, id);
      if (outgoingCallLeftover == null) {
        break missingId;
      }
      id = R.id.package_active_date;
      TextView packageActiveDate = ViewBindings.findChildViewById(rootView, id);
      if (packageActiveDate == null) {
        break missingId;
      }
      id = R.id.tv_tariff_title;
      TextView tvTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffTitle == null) {
        break missingId;
      }
      // viewLeftovers is the root itself, so it is cast rather than looked up; a root of another
      // type raises ClassCastException.
      LinearLayout viewLeftovers = (LinearLayout) rootView;

      return new ViewCompositeLeftoverBinding((LinearLayout) rootView, clTariffName, divider,
          internetLeftover, ivChevron, outgoingCallLeftover, packageActiveDate, tvTariffTitle,
          viewLeftovers);
    }
    // Only the first missing view in lookup order is reported: with divider and iv_chevron both
    // absent, the message names divider, as a name like kg.o.nurtelecom:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
