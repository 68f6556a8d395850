/*
 * Binds the views of the fragment_saima_tariff_details layout to typed final fields. inflate
 * builds the tree from the layout resource and passes its root to bind, which looks up seven
 * required children by id and hands them, with the root cast to LinearLayout, to the private
 * constructor. Each binding stays tied to the one tree it was built from. A missing child aborts
 * binding with a NullPointerException naming the first absent id.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;

import kg.nurtelecom.saima_account.R;

import view.item.LogoTitleSubtitleView;

public final class FragmentSaimaTariffDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnConnect;

  public final ShadowLayout cvOtvContainer;

  public final LogoTitleSubtitleView ltsvTariffDetails;

  public final LogoTitleSubtitleView otvDetails;

  public final RecyclerView rvServices;

  public final RecyclerView rvTariffRules;

  public final TextView tvTariffDescription;

  private FragmentSaimaTariffDetailsBinding(LinearLayout rootView, Button btnConnect,
      ShadowLayout cvOtvContainer, LogoTitleSubtitleView ltsvTariffDetails,
      LogoTitleSubtitleView otvDetails, RecyclerView rvServices, RecyclerView rvTariffRules,
      TextView tvTariffDescription) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.cvOtvContainer = cvOtvContainer;
    this.ltsvTariffDetails = ltsvTariffDetails;
    this.otvDetails = otvDetails;
    this.rvServices = rvServices;
    this.rvTariffRules = rvTariffRules;
    this.tvTariffDescription = tvTariffDescription;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSaimaTariffDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSaimaTariffDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the inflater build the root's
    // layout params from that parent while still returning the root itself, not the parent. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_saima_tariff_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSaimaTariffDetailsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and id is set before each one, so on a break it holds the id
    // that failed. For example, if btn_connect is found but cv_otv_container is not, the message
    // names cv_otv_container and the last five ids are never searched.
    missingId: {
      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.cv_otv_container;
      ShadowLayout cvOtvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvOtvContainer == null) {
        break missingId;
      }

      id = R.id.ltsv_tariff_details;
      LogoTitleSubtitleView ltsvTariffDetails = ViewBindings.findChildViewById(rootView, id);
      if (ltsvTariffDetails == null) {
        break missingId;
      }

      id = R.id.otv_details;
      LogoTitleSubtitleView otvDetails = ViewBindings.findChildViewById(rootView, id);
      if (otvDetails == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.rv_tariff_rules;
      RecyclerView rvTariffRules = ViewBindings.findChildViewById(rootView, id);
      if (rvTariffRules == null) {
        break missingId;
      }

      id = R.id.tv_tariff_description;
      TextView tvTariffDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffDescription == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException instead.
      return new FragmentSaimaTariffDetailsBinding((LinearLayout) rootView, btnConnect,
          cvOtvContainer, ltsvTariffDetails, otvDetails, rvServices, rvTariffRules,
          tvTariffDescription);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
