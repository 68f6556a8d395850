/*
 * Holds the layout_wallet_category_shimmer views: a CardView root with two shimmer containers, one
 * for a subtitle and one for a title. inflate creates the root and hands it to bind, which looks
 * up both containers under it and throws a NullPointerException with the resource name of the
 * first one it cannot find.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kg.o.nurtelecom.wallet.R;

public final class LayoutWalletCategoryShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShimmerFrameLayout sflSubtitle;

  @NonNull
  public final ShimmerFrameLayout sflTitle;

  private LayoutWalletCategoryShimmerBinding(@NonNull CardView rootView,
      @NonNull ShimmerFrameLayout sflSubtitle, @NonNull ShimmerFrameLayout sflTitle) {
    this.rootView = rootView;
    this.sflSubtitle = sflSubtitle;
    this.sflTitle = sflTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the card itself; when attachToParent is true the
    // card is added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_wallet_category_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletCategoryShimmerBinding bind(@NonNull View rootView) {
    int id;
    // sfl_subtitle is checked before sfl_title, so if both are missing only sfl_subtitle is named
    // in the error.
    missingId: {
      id = R.id.sfl_subtitle;
      ShimmerFrameLayout sflSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sflSubtitle == null) {
        break missingId;
      }

      id = R.id.sfl_title;
      ShimmerFrameLayout sflTitle = ViewBindings.findChildViewById(rootView, id);
      if (sflTitle == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException for any other root type.
      return new LayoutWalletCategoryShimmerBinding((CardView) rootView, sflSubtitle, sflTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
