/*
 * Binds item_card_promotion_elcard, whose root view is itself a PromoBannerCardView, so the
 * binding exposes that one view both through getRoot and as pbcvElcap and performs no child
 * lookups.
 */
package kg.nurtelecom.card_issuance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendatro.chili2.view.card.PromoBannerCardView;

import kg.nurtelecom.card_issuance.R;

public final class ItemCardPromotionElcardBinding implements ViewBinding {
  @NonNull
  private final PromoBannerCardView rootView;

  @NonNull
  public final PromoBannerCardView pbcvElcap;

  private ItemCardPromotionElcardBinding(@NonNull PromoBannerCardView rootView,
      @NonNull PromoBannerCardView pbcvElcap) {
    this.rootView = rootView;
    this.pbcvElcap = pbcvElcap;
  }

  @Override
  @NonNull
  public PromoBannerCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPromotionElcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPromotionElcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_promotion_elcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPromotionElcardBinding bind(@NonNull View rootView) {
    // Explicit null check, since without any lookups nothing else would reject a null root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done: the root is cast directly and used as pbcvElcap, so a root of another
    // type throws a ClassCastException and both fields hold the same object.
    PromoBannerCardView pbcvElcap = (PromoBannerCardView) rootView;

    return new ItemCardPromotionElcardBinding((PromoBannerCardView) rootView, pbcvElcap);
  }
}
