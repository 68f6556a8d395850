/*
 * Binds the fragment_detail_tariff layout, whose root is a CoordinatorLayout, to eight typed
 * children, among them a LoaderButton, two CardView containers, a NavigatorRowView, an icon
 * RecyclerView and a TariffInfoView. inflate builds the view tree and passes it to bind. bind
 * looks up each child in declaration order and breaks out at the first null; otherwise it returns
 * a holder built by the private constructor. So a holder always has every field non-null, and a
 * layout lacking any child fails with an exception naming it.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.custom.NavigatorRowView;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.ui.custom.TariffInfoView;

import view.button.LoaderButton;

public final class FragmentDetailTariffBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CoordinatorLayout, matching the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LoaderButton btnConnect;

  @NonNull
  public final Button btnMore;

  /**
   * btnPug and layoutNavigator are both CardView and are told apart only by their ids.
   */
  @NonNull
  public final CardView btnPug;

  @NonNull
  public final TextView description;

  @NonNull
  public final CardView layoutNavigator;

  @NonNull
  public final NavigatorRowView nrvPug;

  @NonNull
  public final RecyclerView rvIcons;

  @NonNull
  public final TariffInfoView tivTariff;

  private FragmentDetailTariffBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoaderButton btnConnect, @NonNull Button btnMore, @NonNull CardView btnPug,
      @NonNull TextView description, @NonNull CardView layoutNavigator,
      @NonNull NavigatorRowView nrvPug, @NonNull RecyclerView rvIcons,
      @NonNull TariffInfoView tivTariff) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnMore = btnMore;
    this.btnPug = btnPug;
    this.description = description;
    this.layoutNavigator = layoutNavigator;
    this.nrvPug = nrvPug;
    this.rvIcons = rvIcons;
    this.tivTariff = tivTariff;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the CoordinatorLayout root that bind casts.
    // parent, if given, only supplies layout parameters here, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailTariffBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_connect;
      // Each lookup's result type comes from the variable it is assigned to. A view of another
      // class under this id fails with ClassCastException rather than the missing-view message.
      LoaderButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_pug;
      CardView btnPug = ViewBindings.findChildViewById(rootView, id);
      if (btnPug == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.layout_navigator;
      CardView layoutNavigator = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigator == null) {
        break missingId;
      }

      id = R.id.nrv_pug;
      NavigatorRowView nrvPug = ViewBindings.findChildViewById(rootView, id);
      if (nrvPug == null) {
        break missingId;
      }

      id = R.id.rv_icons;
      RecyclerView rvIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvIcons == null) {
        break missingId;
      }

      id = R.id.tiv_tariff;
      TariffInfoView tivTariff = ViewBindings.findChildViewById(rootView, id);
      if (tivTariff == null) {
        break missingId;
      }

      return new FragmentDetailTariffBinding((CoordinatorLayout) rootView, btnConnect, btnMore,
          btnPug, description, layoutNavigator, nrvPug, rvIcons, tivTariff);
    }
    // Example: if rv_icons is absent, the six earlier lookups succeed, id holds R.id.rv_icons, and
    // tiv_tariff is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
