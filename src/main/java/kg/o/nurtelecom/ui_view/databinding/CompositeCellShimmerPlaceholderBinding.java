/*
 * Inflates composite_cell_shimmer_placeholder and holds its ConstraintLayout root and two CardView
 * children. The public root field and getRoot() refer to the same object, because bind assigns the
 * cast root view to both. bind fails with a NullPointerException naming the first CardView it
 * cannot find.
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

import kg.o.nurtelecom.ui_view.R;

public final class CompositeCellShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; it is exposed as a field as well as through getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView subtitleShimmer;

  @NonNull
  public final CardView textShimmer;

  private CompositeCellShimmerPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull CardView subtitleShimmer,
      @NonNull CardView textShimmer) {
    this.rootView = rootView;
    this.root = root;
    this.subtitleShimmer = subtitleShimmer;
    this.textShimmer = textShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositeCellShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompositeCellShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.composite_cell_shimmer_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositeCellShimmerPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any id is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // subtitle_shimmer is checked before text_shimmer, so if both are absent the message names
      // subtitle_shimmer.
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

      return new CompositeCellShimmerPlaceholderBinding((ConstraintLayout) rootView, root,
          subtitleShimmer, textShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
