/*
 * Holds typed references to the views of the item_favorites layout: a CardView root plus a
 * divider, a squircle icon and three text views. Both inflate overloads funnel into bind, which
 * looks up each child by id in a fixed order and fails on the first one that is absent. Because of
 * that, every field of a built instance is non-null.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.image.SquircleView;

import kg.o.nurtelecom.wallet.R;

public final class ItemFavoritesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SquircleView icon;

  @NonNull
  public final TextView requisite;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEmoji;

  private ItemFavoritesBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull SquircleView icon, @NonNull TextView requisite, @NonNull TextView title,
      @NonNull TextView tvEmoji) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.requisite = requisite;
    this.title = title;
    this.tvEmoji = tvEmoji;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the explicit addView below, so attachToParent set to true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.item_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if divider and icon are found but requisite is not,
    // id equals R.id.requisite and the message names it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      SquircleView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.requisite;
      TextView requisite = ViewBindings.findChildViewById(rootView, id);
      if (requisite == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a CardView.
      return new ItemFavoritesBinding((CardView) rootView, divider, icon, requisite, title,
          tvEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
