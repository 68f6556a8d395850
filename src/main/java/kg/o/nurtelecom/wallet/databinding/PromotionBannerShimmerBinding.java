/*
 * Gives typed access to the views of the promotion_banner_shimmer layout: a CardView root and
 * three ShimmerFrameLayout containers named for subtitle, icon and title. inflate builds the tree
 * and hands it to bind, which casts the root and looks up the three shimmer views by id. At the
 * first one that is absent, bind throws a NullPointerException naming it.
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

public final class PromotionBannerShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView and as the result of getRoot; bind passes the one cast root for
   * both fields.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ShimmerFrameLayout subtitleShimmer;

  @NonNull
  public final ShimmerFrameLayout viewIconShimmer;

  @NonNull
  public final ShimmerFrameLayout viewTitleShimmer;

  private PromotionBannerShimmerBinding(@NonNull CardView rootView, @NonNull CardView root,
      @NonNull ShimmerFrameLayout subtitleShimmer, @NonNull ShimmerFrameLayout viewIconShimmer,
      @NonNull ShimmerFrameLayout viewTitleShimmer) {
    this.rootView = rootView;
    this.root = root;
    this.subtitleShimmer = subtitleShimmer;
    this.viewIconShimmer = viewIconShimmer;
    this.viewTitleShimmer = viewTitleShimmer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionBannerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only provides layout params; a true
   * attachToParent then calls addView, which needs a non-null parent.
   */
  @NonNull
  public static PromotionBannerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion_banner_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionBannerShimmerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // id is set before each lookup, so a break carries the id of the missing shimmer. The checks
    // run subtitle, icon, title, so with icon and title both missing the message names
    // view_icon_shimmer.
    missingId: {
      CardView root = (CardView) rootView;

      id = R.id.subtitle_shimmer;
      ShimmerFrameLayout subtitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleShimmer == null) {
        break missingId;
      }

      id = R.id.view_icon_shimmer;
      ShimmerFrameLayout viewIconShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewIconShimmer == null) {
        break missingId;
      }

      id = R.id.view_title_shimmer;
      ShimmerFrameLayout viewTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleShimmer == null) {
        break missingId;
      }

      return new PromotionBannerShimmerBinding((CardView) rootView, root, subtitleShimmer,
          viewIconShimmer, viewTitleShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
