/*
 * Holds direct references to the views of the item_vaccination layout: a LinearLayout root, two
 * CardView containers, five TitleDescriptionView rows and two TextViews. Callers either inflate
 * the layout, which forwards the new root to bind, or call bind on a root they already hold. bind
 * resolves every child by id in a fixed order. It either returns a fully populated holder or
 * throws, so no field is null after construction.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.R.id;

import view.item.TitleDescriptionView;

/**
 * The constructor is private, so instances are made only by bind, and every field is final and set
 * once.
 */
public final class ItemVaccinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvInfoContainer;

  @NonNull
  public final CardView cvVaccinationContainer;

  @NonNull
  public final TitleDescriptionView tdvFirstDose;

  @NonNull
  public final TitleDescriptionView tdvName;

  @NonNull
  public final TitleDescriptionView tdvPlace;

  @NonNull
  public final TitleDescriptionView tdvSecondDose;

  @NonNull
  public final TitleDescriptionView tdvSeries;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvType;

  /**
   * Called only after every lookup has succeeded; it stores the references and does no checking of
   * its own.
   */
  private ItemVaccinationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvInfoContainer, @NonNull CardView cvVaccinationContainer,
      @NonNull TitleDescriptionView tdvFirstDose, @NonNull TitleDescriptionView tdvName,
      @NonNull TitleDescriptionView tdvPlace, @NonNull TitleDescriptionView tdvSecondDose,
      @NonNull TitleDescriptionView tdvSeries, @NonNull TextView tvInfo, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cvInfoContainer = cvInfoContainer;
    this.cvVaccinationContainer = cvVaccinationContainer;
    this.tdvFirstDose = tdvFirstDose;
    this.tdvName = tdvName;
    this.tdvPlace = tdvPlace;
    this.tdvSecondDose = tdvSecondDose;
    this.tdvSeries = tdvSeries;
    this.tvInfo = tvInfo;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root instead of the parent. When attachToParent
    // is true the root is then added by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_vaccination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccinationBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its value survives the break and still names
    // the failed lookup.
    int id;
    missingId: {
      // Each lookup searches the root's descendants and yields null when nothing has that id. The
      // first null breaks out and the rest are skipped. For example, if tdv_place is absent, id
      // equals R.id.tdv_place at the break, and the message reports that name, even if later views
      // are missing too.
      id = R.id.cv_info_container;
      CardView cvInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvInfoContainer == null) {
        break missingId;
      }

      id = R.id.cv_vaccination_container;
      CardView cvVaccinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvVaccinationContainer == null) {
        break missingId;
      }

      id = R.id.tdv_first_dose;
      TitleDescriptionView tdvFirstDose = ViewBindings.findChildViewById(rootView, id);
      if (tdvFirstDose == null) {
        break missingId;
      }

      id = R.id.tdv_name;
      TitleDescriptionView tdvName = ViewBindings.findChildViewById(rootView, id);
      if (tdvName == null) {
        break missingId;
      }

      id = R.id.tdv_place;
      TitleDescriptionView tdvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tdvPlace == null) {
        break missingId;
      }

      id = R.id.tdv_second_dose;
      TitleDescriptionView tdvSecondDose = ViewBindings.findChildViewById(rootView, id);
      if (tdvSecondDose == null) {
        break missingId;
      }

      id = R.id.tdv_series;
      TitleDescriptionView tdvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tdvSeries == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine children were found.
      return new ItemVaccinationBinding((LinearLayout) rootView, cvInfoContainer,
          cvVaccinationContainer, tdvFirstDose, tdvName, tdvPlace, tdvSecondDose, tdvSeries, tvInfo,
          tvType);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
