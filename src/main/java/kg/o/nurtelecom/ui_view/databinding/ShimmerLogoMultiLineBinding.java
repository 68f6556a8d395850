/*
 * Wraps the multi-line shimmer layout with a logo: a CardView root holding a shimmer container, a
 * SquircleView icon, a ConstraintLayout and two CardView placeholders for text and subtitle.
 * inflate turns the layout into views and hands the root to bind, which resolves all five children
 * in a fixed order and builds the binding, or throws naming the first child it cannot find.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.image.SquircleView;
import com.facebook.shimmer.ShimmerFrameLayout;

import kg.o.nurtelecom.ui_view.R;

public final class ShimmerLogoMultiLineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShimmerFrameLayout creditsShimmer;

  @NonNull
  public final SquircleView icon;

  /**
   * Distinct from the private rootView: this is a child ConstraintLayout found by the id root,
   * while getRoot() returns the outer CardView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView subtitleShimmer;

  @NonNull
  public final CardView textShimmer;

  private ShimmerLogoMultiLineBinding(@NonNull CardView rootView,
      @NonNull ShimmerFrameLayout creditsShimmer, @NonNull SquircleView icon,
      @NonNull ConstraintLayout root, @NonNull CardView subtitleShimmer,
      @NonNull CardView textShimmer) {
    this.rootView = rootView;
    this.creditsShimmer = creditsShimmer;
    this.icon = icon;
    this.root = root;
    this.subtitleShimmer = subtitleShimmer;
    this.textShimmer = textShimmer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLogoMultiLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLogoMultiLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets a given parent supply layout parameters
    // without attaching during inflation; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shimmer_logo_multi_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLogoMultiLineBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each search so that breaking out reports the view just
    // searched; with credits_shimmer present but icon absent, the message names icon, and root,
    // subtitle_shimmer and text_shimmer are not searched.
    missingId: {
      id = R.id.credits_shimmer;
      ShimmerFrameLayout creditsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (creditsShimmer == null) {
        break missingId;
      }

      id = R.id.icon;
      SquircleView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.subtitle_shimmer;
      CardView subtitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleShimmer == null) {
        break missingId;
      }

      id = R.id.text_shimmer;
      CardView textShimmer = ViewBindings.findChildViewById(rootView, id);
      if (textShimmer == null) {
        break missingId;
      }

      return new ShimmerLogoMultiLineBinding((CardView) rootView, creditsShimmer, icon, root, subtitleShimmer, textShimmer);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
