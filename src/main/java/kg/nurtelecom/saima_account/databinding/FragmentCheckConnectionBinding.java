/*
 * Binds the fragment_check_connection layout: a button, two FilledSpinner inputs, two
 * NavigatorRowView rows and a description TextView under a ConstraintLayout root. inflate builds
 * the tree and passes its root to bind. bind checks the six children by id in a fixed order and
 * returns a binding only when each one is present. The first child that cannot be found stops the
 * checks and is named in the thrown NullPointerException, so the message points at one view even
 * when several are absent.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.nurtelecom.saima_account.R;

import view.input.FilledSpinner;
import view.item.NavigatorRowView;

public final class FragmentCheckConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final FilledSpinner fsCity;

  @NonNull
  public final FilledSpinner fsRegion;

  @NonNull
  public final NavigatorRowView nrvHouse;

  @NonNull
  public final NavigatorRowView nrvStreet;

  @NonNull
  public final TextView tvDescription;

  /**
   * Only bind calls this, so all six view arguments arrive already known to be non-null.
   */
  private FragmentCheckConnectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull FilledSpinner fsCity, @NonNull FilledSpinner fsRegion,
      @NonNull NavigatorRowView nrvHouse, @NonNull NavigatorRowView nrvStreet,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btn = btn;
    this.fsCity = fsCity;
    this.fsRegion = fsRegion;
    this.nrvHouse = nrvHouse;
    this.nrvStreet = nrvStreet;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means a parent only shapes the root's layout parameters.
    // Attaching happens afterwards, and only when asked for.
    View root = inflater.inflate(R.layout.fragment_check_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckConnectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: if fs_region and nrv_street are both absent, btn and fs_city pass and the fs_region
    // lookup returns null. The message then names fs_region, and nrv_street is never looked up.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.fs_city;
      FilledSpinner fsCity = ViewBindings.findChildViewById(rootView, id);
      if (fsCity == null) {
        break missingId;
      }

      id = R.id.fs_region;
      FilledSpinner fsRegion = ViewBindings.findChildViewById(rootView, id);
      if (fsRegion == null) {
        break missingId;
      }

      id = R.id.nrv_house;
      NavigatorRowView nrvHouse = ViewBindings.findChildViewById(rootView, id);
      if (nrvHouse == null) {
        break missingId;
      }

      id = R.id.nrv_street;
      NavigatorRowView nrvStreet = ViewBindings.findChildViewById(rootView, id);
      if (nrvStreet == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even after
      // every child lookup has passed.
      return new FragmentCheckConnectionBinding((ConstraintLayout) rootView, btn, fsCity, fsRegion,
          nrvHouse, nrvStreet, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
