/*
 * Holds typed references to the views of the view_tariff_info layout, so callers reach each child
 * without repeated lookups. Both inflate methods build the view tree and pass its root to bind.
 * bind finds the ten required children by id in a fixed order and builds the holder only when all
 * are present. The root must be a ShadowLayout, returned by getRoot. A missing child stops binding
 * with an exception that names its id.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;

import kg.o.nurtelecom.R;
import kg.o.nurtelecom.ui.services.tariff.TariffCostInfoView;

import view.divider.DividerView;

public final class ViewTariffInfoBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which narrows the ViewBinding return type
   * to ShadowLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TariffCostInfoView costs;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivTariffIcon;

  @NonNull
  public final LinearLayout llOwnTariffContainer;

  @NonNull
  public final TextView tvTariffCost;

  @NonNull
  public final TextView tvTariffDesc;

  @NonNull
  public final TextView tvTariffPackDescription;

  @NonNull
  public final TextView tvTariffTitle;

  /**
   * Private so instances come only from bind, which has already null-checked every argument; it
   * just stores the references.
   */
  private ViewTariffInfoBinding(@NonNull ShadowLayout rootView, @NonNull TariffCostInfoView costs,
      @NonNull CardView cvRoot, @NonNull DividerView divider, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivTariffIcon, @NonNull LinearLayout llOwnTariffContainer,
      @NonNull TextView tvTariffCost, @NonNull TextView tvTariffDesc,
      @NonNull TextView tvTariffPackDescription, @NonNull TextView tvTariffTitle) {
    this.rootView = rootView;
    this.costs = costs;
    this.cvRoot = cvRoot;
    this.divider = divider;
    this.ivRightArrow = ivRightArrow;
    this.ivTariffIcon = ivTariffIcon;
    this.llOwnTariffContainer = llOwnTariffContainer;
    this.tvTariffCost = tvTariffCost;
    this.tvTariffDesc = tvTariffDesc;
    this.tvTariffPackDescription = tvTariffPackDescription;
    this.tvTariffTitle = tvTariffTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTariffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs, while still taking layout params from a non-null
    // parent. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_tariff_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTariffInfoBinding bind(@NonNull View rootView) {
    // id is written just before each lookup, so after any break it holds the id that failed. Every
    // break follows such a write, which meets Java's definite-assignment rule for the read after
    // the block.
    int id;
    missingId: {
      id = R.id.costs;
      // Lookups stop at the first null. If both costs and divider were absent, only costs would be
      // reported.
      TariffCostInfoView costs = ViewBindings.findChildViewById(rootView, id);
      if (costs == null) {
        break missingId;
      }

      id = R.id.cv_root;
      CardView cvRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_tariff_icon;
      ImageView ivTariffIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTariffIcon == null) {
        break missingId;
      }

      id = R.id.ll_own_tariff_container;
      LinearLayout llOwnTariffContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOwnTariffContainer == null) {
        break missingId;
      }

      id = R.id.tv_tariff_cost;
      TextView tvTariffCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffCost == null) {
        break missingId;
      }

      id = R.id.tv_tariff_desc;
      TextView tvTariffDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffDesc == null) {
        break missingId;
      }

      id = R.id.tv_tariff_pack_description;
      TextView tvTariffPackDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffPackDescription == null) {
        break missingId;
      }

      id = R.id.tv_tariff_title;
      TextView tvTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffTitle == null) {
        break missingId;
      }

      // cvRoot is a child found by id, not the root. The cast assumes the root itself is a
      // ShadowLayout, and any other type throws ClassCastException here, after every child was
      // found.
      return new ViewTariffInfoBinding((ShadowLayout) rootView, costs, cvRoot, divider, ivRightArrow,
          ivTariffIcon, llOwnTariffContainer, tvTariffCost, tvTariffDesc, tvTariffPackDescription,
          tvTariffTitle);
    }
    // getResourceName turns the numeric id into its full name. A missing tv_tariff_title therefore
    // gives a message ending in the package-qualified id/tv_tariff_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
