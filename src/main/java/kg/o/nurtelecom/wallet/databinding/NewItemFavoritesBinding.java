/*
 * Holds the new_item_favorites layout's ConstraintLayout root and its one card view. inflate hands
 * the unattached root to bind, which finds the card under the root or throws a
 * NullPointerException naming the card's resource ID.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.card.SimpleCardView;

import kg.o.nurtelecom.wallet.R;

public final class NewItemFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleCardView card;

  private NewItemFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleCardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so bind receives the root; a null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.new_item_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block only separates the success path from the throw; a break
    // always leaves id at R.id.card.
    missingId: {
      id = R.id.card;
      SimpleCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new NewItemFavoritesBinding((ConstraintLayout) rootView, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
