/*
 * Provides typed access to the address info fragment layout: three FilledSpinner pickers for
 * region, city and area, and three BaseInputView fields for street, house and flat. It also holds
 * an address-mismatch checkbox, a title and a button. inflate creates the view tree and hands it
 * to bind. bind resolves all nine children in a fixed order and either returns a fully populated
 * binding or throws a NullPointerException naming the first missing ID. Callers reach the views
 * through the public final fields, which cannot be reassigned after construction.
 */
package kg.o.nurtelecom.registrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;

import kg.o.nurtelecom.registrar.R;

import view.input.FilledSpinner;

public final class FragmentAddressInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final CheckBox cbAddressNotMatch;

  @NonNull
  public final BaseInputView fetFlat;

  @NonNull
  public final BaseInputView fetHouse;

  @NonNull
  public final BaseInputView fetStreet;

  @NonNull
  public final FilledSpinner fsArea;

  @NonNull
  public final FilledSpinner fsCity;

  @NonNull
  public final FilledSpinner fsRegion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this private constructor, so each field is set once from a successful lookup
   * and is never null afterwards.
   */
  private FragmentAddressInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull CheckBox cbAddressNotMatch, @NonNull BaseInputView fetFlat,
      @NonNull BaseInputView fetHouse, @NonNull BaseInputView fetStreet,
      @NonNull FilledSpinner fsArea, @NonNull FilledSpinner fsCity,
      @NonNull FilledSpinner fsRegion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.cbAddressNotMatch = cbAddressNotMatch;
    this.fetFlat = fetFlat;
    this.fetHouse = fetHouse;
    this.fetStreet = fetStreet;
    this.fsArea = fsArea;
    this.fsCity = fsCity;
    this.fsRegion = fsRegion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so attachToParent set to true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check order is btn, cb_address_not_match, fet_flat, fet_house, fet_street, fs_area,
      // fs_city, fs_region, tv_title. The first missing ID in this sequence decides the message: a
      // layout without both fet_house and fs_city reports fet_house.
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cb_address_not_match;
      CheckBox cbAddressNotMatch = ViewBindings.findChildViewById(rootView, id);
      if (cbAddressNotMatch == null) {
        break missingId;
      }

      id = R.id.fet_flat;
      BaseInputView fetFlat = ViewBindings.findChildViewById(rootView, id);
      if (fetFlat == null) {
        break missingId;
      }

      id = R.id.fet_house;
      BaseInputView fetHouse = ViewBindings.findChildViewById(rootView, id);
      if (fetHouse == null) {
        break missingId;
      }

      id = R.id.fet_street;
      BaseInputView fetStreet = ViewBindings.findChildViewById(rootView, id);
      if (fetStreet == null) {
        break missingId;
      }

      // Spinner lookups come after the input fields, so a missing spinner is reported only when
      // every earlier view was found.
      id = R.id.fs_area;
      FilledSpinner fsArea = ViewBindings.findChildViewById(rootView, id);
      if (fsArea == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAddressInfoBinding((ConstraintLayout) rootView, btn, cbAddressNotMatch,
          fetFlat, fetHouse, fetStreet, fsArea, fsCity, fsRegion, tvTitle);
    }
    // Reached only through break; id still holds the failed lookup's ID when getResourceName
    // resolves it into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
