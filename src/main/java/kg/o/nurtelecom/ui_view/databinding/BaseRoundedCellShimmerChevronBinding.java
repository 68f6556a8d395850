/*
 * Wraps the base_rounded_cell_shimmer_chevron layout. Its top view is a CardView, and it holds a
 * ConstraintLayout with id root, a SquircleView icon, a chevron ImageView and a CardView text
 * placeholder. Unlike the variants with a ConstraintLayout on top, root here is a child found by
 * its id, so getRoot() and root are different objects. inflate builds the tree, and bind resolves
 * all four children by id, throwing for the first one it cannot find.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.image.SquircleView;

import kg.o.nurtelecom.ui_view.R;

public final class BaseRoundedCellShimmerChevronBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SquircleView icon;

  @NonNull
  public final ImageView ivChevron;

  /**
   * A descendant found by R.id.root, not the CardView that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView textShimmer;

  private BaseRoundedCellShimmerChevronBinding(@NonNull CardView rootView,
      @NonNull SquircleView icon, @NonNull ImageView ivChevron, @NonNull ConstraintLayout root,
      @NonNull CardView textShimmer) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivChevron = ivChevron;
    this.root = root;
    this.textShimmer = textShimmer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRoundedCellShimmerChevronBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRoundedCellShimmerChevronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_rounded_cell_shimmer_chevron, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRoundedCellShimmerChevronBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon;
      SquircleView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      // Unlike the bindings that cast their top view, this root needs a lookup and can be missing.
      // In that case the exception names R.id.root.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.text_shimmer;
      CardView textShimmer = ViewBindings.findChildViewById(rootView, id);
      if (textShimmer == null) {
        break missingId;
      }

      // Only the top view is cast here. A top view of another type throws ClassCastException, and
      // only after all four lookups have succeeded.
      return new BaseRoundedCellShimmerChevronBinding((CardView) rootView, icon, ivChevron, root,
          textShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
