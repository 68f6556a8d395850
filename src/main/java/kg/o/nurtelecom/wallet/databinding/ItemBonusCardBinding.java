package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.container.shadow_layout.ShadowLayout;

import kg.o.nurtelecom.wallet.R;

import view.card.DiscountCardView;

/**
 * A view binding class for the "item_bonus_card" layout.
 *
 * <p>This class provides direct access to the Views in the layout by storing them as
 * public fields. This avoids the need for frequent lookups using {@link
 * android.view.View#findViewById(int)}.
 */
public final class ItemBonusCardBinding implements ViewBinding {
  /**
   * The root is a ShadowLayout, and card is the only child this binding requires.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final DiscountCardView card;

  private ItemBonusCardBinding(@NonNull ShadowLayout rootView, @NonNull DiscountCardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ShadowLayout itself, which bind then casts. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_bonus_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusCardBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    // A single lookup means a failure here always names the card ID.
    missingId: {
      id = R.id.card;
      DiscountCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The cast runs only once card is found. A root that is not a ShadowLayout then throws
      // ClassCastException.
      return new ItemBonusCardBinding((ShadowLayout) rootView, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
