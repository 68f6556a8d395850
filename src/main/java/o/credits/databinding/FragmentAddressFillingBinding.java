/*
 * Binds the fragment_address_filling layout to ten typed references: a title, a toolbar, three
 * FilledSpinner fields (fsRegion, fsCity, fsArea), three BaseInputView fields (fetStreet,
 * fetHouse, fetFlat), the cbAddressNotMatch check box and a button. Callers either use inflate,
 * which builds the tree unattached and then calls bind, or call bind on a tree they already hold.
 * bind resolves each id under the root in a fixed order and, once all ten are found, returns a
 * holder whose fields never change. The first missing id aborts with an exception instead.
 */
package o.credits.databinding;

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
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import o.credits.R;

import view.input.FilledSpinner;

/**
 * Each public field is final and set once in the private constructor, so a holder always reflects
 * the tree passed to bind. After a new inflate, an older holder still points at the old views.
 */
public final class FragmentAddressFillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final CheckBox cbAddressNotMatch;

  @NonNull
  public final ChiliToolbar ctLayout;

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

  private FragmentAddressFillingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull CheckBox cbAddressNotMatch, @NonNull ChiliToolbar ctLayout,
      @NonNull BaseInputView fetFlat, @NonNull BaseInputView fetHouse,
      @NonNull BaseInputView fetStreet, @NonNull FilledSpinner fsArea,
      @NonNull FilledSpinner fsCity, @NonNull FilledSpinner fsRegion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.cbAddressNotMatch = cbAddressNotMatch;
    this.ctLayout = ctLayout;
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
  public static FragmentAddressFillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressFillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the view is added to parent afterwards, so passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_address_filling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressFillingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // The lookups run in alphabetical order of id, so when several views are missing only the
    // first in this list is reported. For example, a layout lacking both fet_house and tv_title
    // reports fet_house.
    missingId: {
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

      id = R.id.ct_layout;
      ChiliToolbar ctLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctLayout == null) {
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

      // The root must be a ConstraintLayout, and the cast is unchecked, so a different root type
      // fails only after every child has been found.
      return new FragmentAddressFillingBinding((ConstraintLayout) rootView, btn, cbAddressNotMatch,
          ctLayout, fetFlat, fetHouse, fetStreet, fsArea, fsCity, fsRegion, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup, which is why each step sets
    // id before calling findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
