/*
 * Holds typed references to the views that R.layout.view_tariff_cost_info adds into a caller's
 * parent. inflate attaches the inflated content directly to parent and then binds parent itself,
 * so the binding's root is the caller's ViewGroup rather than a new view. bind then requires one
 * LinearLayout and four BottomColoredSquareView descendants, found by id in a fixed order. The
 * first absent id ends bind with a NullPointerException that names it.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.ui.services.tariff.BottomColoredSquareView;

public final class ViewTariffCostInfoBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, never a view this
   * class creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llOtherTariff;

  @NonNull
  public final BottomColoredSquareView otherTariffCall;

  @NonNull
  public final BottomColoredSquareView otherTariffInternet;

  @NonNull
  public final BottomColoredSquareView otherTariffOutCall;

  @NonNull
  public final BottomColoredSquareView otherTariffSms;

  private ViewTariffCostInfoBinding(@NonNull View rootView, @NonNull LinearLayout llOtherTariff,
      @NonNull BottomColoredSquareView otherTariffCall,
      @NonNull BottomColoredSquareView otherTariffInternet,
      @NonNull BottomColoredSquareView otherTariffOutCall,
      @NonNull BottomColoredSquareView otherTariffSms) {
    this.rootView = rootView;
    this.llOtherTariff = llOtherTariff;
    this.otherTariffCall = otherTariffCall;
    this.otherTariffInternet = otherTariffInternet;
    this.otherTariffOutCall = otherTariffOutCall;
    this.otherTariffSms = otherTariffSms;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffCostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with a clear message, because the non-null annotation alone
    // does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so the views are already inside
    // parent when bind searches it.
    inflater.inflate(R.layout.view_tariff_cost_info, parent);
    // bind receives parent rather than the value inflate returns, so getRoot hands back the
    // caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewTariffCostInfoBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each lookup sets id first, and a null result breaks out with that id kept. For example, if
    // ll_other_tariff is found but other_tariff_call is not, the message names other_tariff_call
    // and the three later ids are not searched.
    missingId: {
      id = R.id.ll_other_tariff;
      LinearLayout llOtherTariff = ViewBindings.findChildViewById(rootView, id);
      if (llOtherTariff == null) {
        break missingId;
      }

      id = R.id.other_tariff_call;
      BottomColoredSquareView otherTariffCall = ViewBindings.findChildViewById(rootView, id);
      if (otherTariffCall == null) {
        break missingId;
      }

      id = R.id.other_tariff_internet;
      BottomColoredSquareView otherTariffInternet = ViewBindings.findChildViewById(rootView, id);
      if (otherTariffInternet == null) {
        break missingId;
      }

      id = R.id.other_tariff_out_call;
      BottomColoredSquareView otherTariffOutCall = ViewBindings.findChildViewById(rootView, id);
      if (otherTariffOutCall == null) {
        break missingId;
      }

      id = R.id.other_tariff_sms;
      BottomColoredSquareView otherTariffSms = ViewBindings.findChildViewById(rootView, id);
      if (otherTariffSms == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views; the root is stored without any cast.
      return new ViewTariffCostInfoBinding(rootView, llOtherTariff, otherTariffCall,
          otherTariffInternet, otherTariffOutCall, otherTariffSms);
    }
    // Turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
