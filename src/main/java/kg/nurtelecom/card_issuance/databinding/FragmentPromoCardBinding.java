/*
 * Holds typed references into a layout whose ConstraintLayout root carries four BaseCellViews, an
 * action Button, an ImageView, a toolbar and two TextViews. inflate builds the tree and passes its
 * root to bind. bind checks the nine children one by one and either constructs the binding or
 * throws on the first missing id. The returned object gives access to those views through its
 * public final fields.
 */
package kg.nurtelecom.card_issuance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.cells.BaseCellView;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.nurtelecom.card_issuance.R;

public final class FragmentPromoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four cell fields follow the alphabetical order of their ids, so Four comes before One,
   * Three and Two. The constructor parameters and bind's lookups use the same order.
   */
  @NonNull
  public final BaseCellView bcvPromoFour;

  @NonNull
  public final BaseCellView bcvPromoOne;

  @NonNull
  public final BaseCellView bcvPromoThree;

  @NonNull
  public final BaseCellView bcvPromoTwo;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView icPromo;

  @NonNull
  public final ChiliToolbar toolbar;

  @NonNull
  public final TextView tvContractInfo;

  @NonNull
  public final TextView tvLabel;

  /**
   * Argument order must match bind's call exactly. Four BaseCellViews sit side by side, so a
   * swapped pair would still compile but attach each field to the wrong cell.
   */
  private FragmentPromoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseCellView bcvPromoFour, @NonNull BaseCellView bcvPromoOne,
      @NonNull BaseCellView bcvPromoThree, @NonNull BaseCellView bcvPromoTwo,
      @NonNull Button btnAction, @NonNull ImageView icPromo, @NonNull ChiliToolbar toolbar,
      @NonNull TextView tvContractInfo, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.bcvPromoFour = bcvPromoFour;
    this.bcvPromoOne = bcvPromoOne;
    this.bcvPromoThree = bcvPromoThree;
    this.bcvPromoTwo = bcvPromoTwo;
    this.btnAction = btnAction;
    this.icPromo = icPromo;
    this.toolbar = toolbar;
    this.tvContractInfo = tvContractInfo;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated ConstraintLayout whether or not it is attached, since attachment is
    // done by hand with addView after inflation.
    View root = inflater.inflate(R.layout.fragment_promo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run bcv_promo_four, one, three, two rather than in numeric order. When several
      // cells are missing, the error names whichever comes first in this sequence, for example
      // four before one.
      id = R.id.bcv_promo_four;
      BaseCellView bcvPromoFour = ViewBindings.findChildViewById(rootView, id);
      if (bcvPromoFour == null) {
        break missingId;
      }

      id = R.id.bcv_promo_one;
      BaseCellView bcvPromoOne = ViewBindings.findChildViewById(rootView, id);
      if (bcvPromoOne == null) {
        break missingId;
      }

      id = R.id.bcv_promo_three;
      BaseCellView bcvPromoThree = ViewBindings.findChildViewById(rootView, id);
      if (bcvPromoThree == null) {
        break missingId;
      }

      id = R.id.bcv_promo_two;
      BaseCellView bcvPromoTwo = ViewBindings.findChildViewById(rootView, id);
      if (bcvPromoTwo == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ic_promo;
      ImageView icPromo = ViewBindings.findChildViewById(rootView, id);
      if (icPromo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ChiliToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_contract_info;
      TextView tvContractInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContractInfo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new FragmentPromoCardBinding((ConstraintLayout) rootView, bcvPromoFour, bcvPromoOne,
          bcvPromoThree, bcvPromoTwo, btnAction, icPromo, toolbar, tvContractInfo, tvLabel);
    }
    // Reached only through break, so id still holds the failed lookup. With tv_label missing,
    // every earlier check has passed and the message ends with id/tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
