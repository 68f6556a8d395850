/*
 * Wraps the base_cell_shimmer_chevron layout: a ConstraintLayout root with a SquircleView icon, a
 * chevron ImageView and a CardView text placeholder. inflate builds the view tree, and bind
 * collects the children in the order icon, chevron, root, text placeholder. The first absent child
 * decides which id the NullPointerException names.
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

public final class BaseCellShimmerChevronBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquircleView icon;

  @NonNull
  public final ImageView ivChevron;

  /**
   * Refers to the same view as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView textShimmer;

  private BaseCellShimmerChevronBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCellShimmerChevronBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCellShimmerChevronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent supply layout params. Attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_cell_shimmer_chevron, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCellShimmerChevronBinding bind(@NonNull View rootView) {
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

      // Taken by cast with no id check, because the root is the top view itself. id still holds
      // R.id.iv_chevron at this point and is overwritten on the next line, so a cast failure never
      // reaches the missing-id message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text_shimmer;
      CardView textShimmer = ViewBindings.findChildViewById(rootView, id);
      if (textShimmer == null) {
        break missingId;
      }

      return new BaseCellShimmerChevronBinding((ConstraintLayout) rootView, icon, ivChevron, root,
          textShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
