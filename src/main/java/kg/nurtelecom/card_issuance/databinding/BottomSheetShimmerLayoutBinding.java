/*
 * Holds typed references to the bottom_sheet_shimmer_layout views. Its ShimmerFrameLayout root is
 * exposed both by getRoot() and as creditsShimmer. inflate creates the tree and hands it to bind,
 * which checks for the two CardView placeholders. FragmentApplicationInfoBinding also calls this
 * bind directly, on the view it finds under bsh_shimmer.
 */
package kg.nurtelecom.card_issuance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kg.nurtelecom.card_issuance.R;

public final class BottomSheetShimmerLayoutBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  public final ShimmerFrameLayout creditsShimmer;

  public final CardView subtitleShimmer;

  public final CardView textShimmer;

  private BottomSheetShimmerLayoutBinding(ShimmerFrameLayout rootView,
      ShimmerFrameLayout creditsShimmer, CardView subtitleShimmer,
      CardView textShimmer) {
    this.rootView = rootView;
    this.creditsShimmer = creditsShimmer;
    this.subtitleShimmer = subtitleShimmer;
    this.textShimmer = textShimmer;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static BottomSheetShimmerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetShimmerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_shimmer_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetShimmerLayoutBinding bind(View rootView) {
    // The root view itself is the credits shimmer.
    ShimmerFrameLayout creditsShimmer = (ShimmerFrameLayout) rootView;
    int id;
    missingId: {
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

      // This cast yields the same object as creditsShimmer, so rootView and creditsShimmer end up
      // referring to one view.
      return new BottomSheetShimmerLayoutBinding((ShimmerFrameLayout) rootView, creditsShimmer,
          subtitleShimmer, textShimmer);
    }
    // If only text_shimmer is absent, id was last set to R.id.text_shimmer, and that name is the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
