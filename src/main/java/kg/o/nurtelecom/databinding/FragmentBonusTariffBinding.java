/*
 * Binds the fragment_bonus_tariff layout, whose root is a NestedScrollView, to five typed
 * children: two TitledDivider views, the currentTariff TariffInfoView, its ShadowLayout container
 * and the tariffList RecyclerView. Callers either inflate the layout or pass an existing root to
 * bind. bind finds the children in declaration order and returns a holder only after all five are
 * found, so each public field is set once and is non-null.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.ui.custom.TariffInfoView;

import view.divider.TitledDivider;

public final class FragmentBonusTariffBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TitledDivider availableTariffsDivider;

  @NonNull
  public final TariffInfoView currentTariff;

  @NonNull
  public final ShadowLayout currentTariffContainer;

  @NonNull
  public final TitledDivider currentTariffDivider;

  @NonNull
  public final RecyclerView tariffList;

  /**
   * The constructor is private and only bind calls it, after every argument has been checked
   * against null.
   */
  private FragmentBonusTariffBinding(@NonNull NestedScrollView rootView,
      @NonNull TitledDivider availableTariffsDivider, @NonNull TariffInfoView currentTariff,
      @NonNull ShadowLayout currentTariffContainer, @NonNull TitledDivider currentTariffDivider,
      @NonNull RecyclerView tariffList) {
    this.rootView = rootView;
    this.availableTariffsDivider = availableTariffsDivider;
    this.currentTariff = currentTariff;
    this.currentTariffContainer = currentTariffContainer;
    this.currentTariffDivider = currentTariffDivider;
    this.tariffList = tariffList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the inflater can build layout parameters for the root, while attachToRoot
    // stays false so the returned view is the NestedScrollView itself rather than parent.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bonus_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusTariffBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.available_tariffs_divider;
      // findChildViewById returns null rather than throwing when the id is absent. Each null
      // breaks out of the labelled block with id still naming the view that was missing.
      TitledDivider availableTariffsDivider = ViewBindings.findChildViewById(rootView, id);
      if (availableTariffsDivider == null) {
        break missingId;
      }

      id = R.id.current_tariff;
      TariffInfoView currentTariff = ViewBindings.findChildViewById(rootView, id);
      if (currentTariff == null) {
        break missingId;
      }

      id = R.id.current_tariff_container;
      ShadowLayout currentTariffContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentTariffContainer == null) {
        break missingId;
      }

      id = R.id.current_tariff_divider;
      TitledDivider currentTariffDivider = ViewBindings.findChildViewById(rootView, id);
      if (currentTariffDivider == null) {
        break missingId;
      }

      // This lookup runs last, so if both current_tariff and tariff_list are absent, the exception
      // names current_tariff, the earlier one in this order.
      id = R.id.tariff_list;
      RecyclerView tariffList = ViewBindings.findChildViewById(rootView, id);
      if (tariffList == null) {
        break missingId;
      }

      return new FragmentBonusTariffBinding((NestedScrollView) rootView, availableTariffsDivider,
          currentTariff, currentTariffContainer, currentTariffDivider, tariffList);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
