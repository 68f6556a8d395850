/*
 * Binds the activity_choose_credit_card layout to typed fields: a description container, two promo
 * banner cards, a card list, a toolbar, a titled divider and a tariff text. It also exposes the
 * FrameLayout root itself. The inflate overloads produce the view tree and hand it to bind. bind
 * checks seven ids in a fixed order and throws on the first one that is absent. Otherwise it
 * passes the found views to the private constructor, and the fields never change after that.
 */
package kg.o.nurtelecom.wallet.databinding;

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

import com.fendatro.chili2.view.card.PromoBannerCardView;
import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import kg.o.nurtelecom.wallet.R;

import view.divider.TitledDivider;

public final class ActivityChooseCreditCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootLayout, since bind passes the one cast root
   * for both arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCardInsertDesc;

  @NonNull
  public final PromoBannerCardView pbcvElcap;

  @NonNull
  public final PromoBannerCardView pbcvVisa;

  /**
   * Not looked up by id. bind assigns the root view itself here, so rootLayout == getRoot() is
   * always true for an instance.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView rvCreditCard;

  @NonNull
  public final ChiliToolbar tbLayout;

  @NonNull
  public final TitledDivider tdOtherCards;

  @NonNull
  public final TextView txtCurrentTariff;

  private ActivityChooseCreditCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCardInsertDesc, @NonNull PromoBannerCardView pbcvElcap,
      @NonNull PromoBannerCardView pbcvVisa, @NonNull FrameLayout rootLayout,
      @NonNull RecyclerView rvCreditCard, @NonNull ChiliToolbar tbLayout,
      @NonNull TitledDivider tdOtherCards, @NonNull TextView txtCurrentTariff) {
    this.rootView = rootView;
    this.llCardInsertDesc = llCardInsertDesc;
    this.pbcvElcap = pbcvElcap;
    this.pbcvVisa = pbcvVisa;
    this.rootLayout = rootLayout;
    this.rvCreditCard = rvCreditCard;
    this.tbLayout = tbLayout;
    this.tdOtherCards = tdOtherCards;
    this.txtCurrentTariff = txtCurrentTariff;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here. Attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCreditCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven ids are checked in order: ll_card_insert_desc, pbcv_elcap, pbcv_visa, rv_credit_card,
    // tb_layout, td_other_cards, then txt_current_tariff. Since id is reassigned before each
    // lookup, a break leaves it naming the first absent view. For example, if only td_other_cards
    // is absent, the message names td_other_cards even though txt_current_tariff was never
    // checked.
    missingId: {
      id = R.id.ll_card_insert_desc;
      LinearLayout llCardInsertDesc = ViewBindings.findChildViewById(rootView, id);
      if (llCardInsertDesc == null) {
        break missingId;
      }

      // Both banner fields share the PromoBannerCardView type. They are told apart only by their
      // ids, pbcv_elcap and pbcv_visa.
      id = R.id.pbcv_elcap;
      PromoBannerCardView pbcvElcap = ViewBindings.findChildViewById(rootView, id);
      if (pbcvElcap == null) {
        break missingId;
      }

      id = R.id.pbcv_visa;
      PromoBannerCardView pbcvVisa = ViewBindings.findChildViewById(rootView, id);
      if (pbcvVisa == null) {
        break missingId;
      }

      // The root is taken as the FrameLayout directly, with no id lookup and no null check. This
      // cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.rv_credit_card;
      RecyclerView rvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCreditCard == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      ChiliToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.td_other_cards;
      TitledDivider tdOtherCards = ViewBindings.findChildViewById(rootView, id);
      if (tdOtherCards == null) {
        break missingId;
      }

      id = R.id.txt_current_tariff;
      TextView txtCurrentTariff = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTariff == null) {
        break missingId;
      }

      return new ActivityChooseCreditCardBinding((FrameLayout) rootView, llCardInsertDesc, pbcvElcap,
          pbcvVisa, rootLayout, rvCreditCard, tbLayout, tdOtherCards, txtCurrentTariff);
    }
    // Maps the failed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
