/*
 * Wraps the tab layout shimmer placeholder: a ConstraintLayout root holding back and front
 * CardViews and a Guideline. inflate creates the views and calls bind, which searches for the two
 * cards and the guideline in order, then reuses the root itself as the root field, and throws
 * naming the first child it cannot find.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.ui_view.R;

public final class TabLayoutShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backCard;

  @NonNull
  public final Guideline center;

  @NonNull
  public final CardView frontCard;

  /**
   * Same object as the private rootView; bind assigns the cast root to both, so no id lookup is
   * made for it.
   */
  @NonNull
  public final ConstraintLayout root;

  private TabLayoutShimmerPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backCard, @NonNull Guideline center, @NonNull CardView frontCard,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.backCard = backCard;
    this.center = center;
    this.frontCard = frontCard;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; addView below attaches when asked, and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.tab_layout_shimmer_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutShimmerPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the child being searched; if back_card is found but center is not, the break
    // leaves id at center and the exception names it, with front_card never searched.
    missingId: {
      id = R.id.back_card;
      CardView backCard = ViewBindings.findChildViewById(rootView, id);
      if (backCard == null) {
        break missingId;
      }

      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.front_card;
      CardView frontCard = ViewBindings.findChildViewById(rootView, id);
      if (frontCard == null) {
        break missingId;
      }

      // Cast from the root rather than searched, so a root of another type throws
      // ClassCastException after all three lookups succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new TabLayoutShimmerPlaceholderBinding((ConstraintLayout) rootView, backCard, center,
          frontCard, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
