/*
 * Binds the favorite_shimmer_placeholder layout: a ConstraintLayout root holding a SquircleView
 * under the icon id and a LinearLayout under the title id. Both inflate overloads lead to bind,
 * which looks up icon and then title. It builds the binding only when both are present, and
 * otherwise reports the first absent id in a NullPointerException.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.image.SquircleView;

import kg.o.nurtelecom.wallet.R;

public final class FavoriteShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquircleView icon;

  @NonNull
  public final LinearLayout title;

  private FavoriteShimmerPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquircleView icon, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand means bind always gets the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.favorite_shimmer_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteShimmerPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      // findChildViewById returns the view typed as the declared local. If the view under this id
      // is of another type, it fails with ClassCastException, not the missing-view path.
      SquircleView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast is unchecked; the layout must have a ConstraintLayout at its top.
      return new FavoriteShimmerPlaceholderBinding((ConstraintLayout) rootView, icon, title);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
