/*
 * Binds the fragment_welradex_select_price_plan layout: a LinearLayout root holding two
 * FrameLayouts, the tariff RecyclerView, a toolbar and a params title. inflate creates the tree
 * and hands it to bind, which looks up each child by ID in a fixed order. A binding is built only
 * when all five children are found. The first missing ID stops the lookup and is reported by
 * resource name in a NullPointerException, so the fields of a returned binding are never null.
 */
package welradex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import welradex.chat.R;

public final class FragmentWelradexSelectPricePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flIcons;

  @NonNull
  public final FrameLayout flParams;

  @NonNull
  public final RecyclerView rvTariffs;

  @NonNull
  public final ChiliToolbar tb;

  @NonNull
  public final TextView tvParamsTitle;

  private FragmentWelradexSelectPricePlanBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flIcons, @NonNull FrameLayout flParams, @NonNull RecyclerView rvTariffs,
      @NonNull ChiliToolbar tb, @NonNull TextView tvParamsTitle) {
    this.rootView = rootView;
    this.flIcons = flIcons;
    this.flParams = flParams;
    this.rvTariffs = rvTariffs;
    this.tb = tb;
    this.tvParamsTitle = tvParamsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelradexSelectPricePlanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelradexSelectPricePlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout parameters. Attaching is
    // done separately, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welradex_select_price_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelradexSelectPricePlanBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception below.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found. For example, if fl_icons exists but fl_params does not, the exception names fl_params
    // and the later views are never checked.
    missingId: {
      id = R.id.fl_icons;
      FrameLayout flIcons = ViewBindings.findChildViewById(rootView, id);
      if (flIcons == null) {
        break missingId;
      }

      id = R.id.fl_params;
      FrameLayout flParams = ViewBindings.findChildViewById(rootView, id);
      if (flParams == null) {
        break missingId;
      }

      id = R.id.rv_tariffs;
      RecyclerView rvTariffs = ViewBindings.findChildViewById(rootView, id);
      if (rvTariffs == null) {
        break missingId;
      }

      id = R.id.tb;
      ChiliToolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_params_title;
      TextView tvParamsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout but
      // has all its children fails here with a ClassCastException.
      return new FragmentWelradexSelectPricePlanBinding((LinearLayout) rootView, flIcons,
          flParams, rvTariffs, tb, tvParamsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
