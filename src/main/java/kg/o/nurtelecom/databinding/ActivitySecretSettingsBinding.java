/*
 * Wraps the activity_secret_settings layout and exposes its views as typed fields: a
 * ConstraintLayout root holding two BaseInputView fields, a confirm button, a RadioGroup with
 * three RadioButtons, a CustomToolbar and a TitledDivider. Both inflate overloads build the view
 * tree and pass it to bind, which is the only caller of the private constructor. Because bind
 * checks every required view before constructing, each field of an instance is non-null. A layout
 * that lacks one of these views fails at binding time with that view's resource name.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.input.BaseInputView;

import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

import view.divider.TitledDivider;

public final class ActivitySecretSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseInputView bivHost;

  @NonNull
  public final BaseInputView bivMarket;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RadioButton rbDev;

  @NonNull
  public final RadioButton rbProd;

  @NonNull
  public final RadioButton rbStage;

  @NonNull
  public final RadioGroup rgHosts;

  @NonNull
  public final CustomToolbar tbLayout;

  @NonNull
  public final TitledDivider tdDomain;

  /**
   * Only bind reaches this, after all nine views were found, so the fields need no null checks of
   * their own.
   */
  private ActivitySecretSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseInputView bivHost, @NonNull BaseInputView bivMarket,
      @NonNull Button btnConfirm, @NonNull RadioButton rbDev, @NonNull RadioButton rbProd,
      @NonNull RadioButton rbStage, @NonNull RadioGroup rgHosts, @NonNull CustomToolbar tbLayout,
      @NonNull TitledDivider tdDomain) {
    this.rootView = rootView;
    this.bivHost = bivHost;
    this.bivMarket = bivMarket;
    this.btnConfirm = btnConfirm;
    this.rbDev = rbDev;
    this.rbProd = rbProd;
    this.rbStage = rbStage;
    this.rgHosts = rgHosts;
    this.tbLayout = tbLayout;
    this.tdDomain = tdDomain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only to supply layout parameters for the root. Attaching happens
    // separately below, so bind receives the same root View either way.
    View root = inflater.inflate(R.layout.activity_secret_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order, and id is overwritten before each one. For example, if
    // biv_host and biv_market are found but btn_confirm is not, the break leaves id as
    // R.id.btn_confirm and the remaining six views are never searched.
    missingId: {
      id = R.id.biv_host;
      BaseInputView bivHost = ViewBindings.findChildViewById(rootView, id);
      if (bivHost == null) {
        break missingId;
      }

      id = R.id.biv_market;
      BaseInputView bivMarket = ViewBindings.findChildViewById(rootView, id);
      if (bivMarket == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rb_dev;
      RadioButton rbDev = ViewBindings.findChildViewById(rootView, id);
      if (rbDev == null) {
        break missingId;
      }

      id = R.id.rb_prod;
      RadioButton rbProd = ViewBindings.findChildViewById(rootView, id);
      if (rbProd == null) {
        break missingId;
      }

      id = R.id.rb_stage;
      RadioButton rbStage = ViewBindings.findChildViewById(rootView, id);
      if (rbStage == null) {
        break missingId;
      }

      id = R.id.rg_hosts;
      RadioGroup rgHosts = ViewBindings.findChildViewById(rootView, id);
      if (rgHosts == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.td_domain;
      TitledDivider tdDomain = ViewBindings.findChildViewById(rootView, id);
      if (tdDomain == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySecretSettingsBinding((ConstraintLayout) rootView, bivHost, bivMarket,
          btnConfirm, rbDev, rbProd, rbStage, rgHosts, tbLayout, tdDomain);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
