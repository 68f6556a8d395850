/*
 * Binds the item_tariff_info layout, whose root is itself a TariffInfoView, to an object that
 * exposes that view twice: as the root and as tivTariff. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks up no children, so it can never fail over a missing ID.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.ui.custom.TariffInfoView;

public final class ItemTariffInfoBinding implements ViewBinding {
  @NonNull
  private final TariffInfoView rootView;

  /**
   * Always the same object as rootView, because bind assigns the root here without any lookup.
   */
  @NonNull
  public final TariffInfoView tivTariff;

  private ItemTariffInfoBinding(@NonNull TariffInfoView rootView,
      @NonNull TariffInfoView tivTariff) {
    this.rootView = rootView;
    this.tivTariff = tivTariff;
  }

  @Override
  @NonNull
  public TariffInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to inflation. addView attaches when attachToParent
   * is true, so a null parent with that flag throws.
   */
  @NonNull
  public static ItemTariffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tariff_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffInfoBinding bind(@NonNull View rootView) {
    // A null rootView is rejected explicitly, because no child lookup runs here that would
    // otherwise fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields come from this one cast, which throws ClassCastException if the layout root is
    // not a TariffInfoView.
    TariffInfoView tivTariff = (TariffInfoView) rootView;

    return new ItemTariffInfoBinding((TariffInfoView) rootView, tivTariff);
  }
}
