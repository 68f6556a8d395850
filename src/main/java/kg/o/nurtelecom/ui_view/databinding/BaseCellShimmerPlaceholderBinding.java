/*
 * Wraps the base_cell_shimmer_placeholder layout: a ConstraintLayout root with a DividerView, a
 * SquircleView icon and a CardView text placeholder. bind can be called directly or through either
 * inflate overload. It checks the divider, the icon and the text placeholder by id in that order
 * and throws naming the first one missing, so every public field of a returned binding refers to a
 * real view.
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

import kg.o.nurtelecom.ui_view.R;

import view.divider.DividerView;

public final class BaseCellShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final SquircleView icon;

  /**
   * The same view as rootView, exposed under a public name. bind sets both from one cast.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView textShimmer;

  private BaseCellShimmerPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView divider, @NonNull SquircleView icon, @NonNull ConstraintLayout root,
      @NonNull CardView textShimmer) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.root = root;
    this.textShimmer = textShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCellShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCellShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_cell_shimmer_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCellShimmerPlaceholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      SquircleView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root gets no lookup. If the top view is not a ConstraintLayout, this cast throws
      // ClassCastException rather than reaching the missing-id path.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text_shimmer;
      CardView textShimmer = ViewBindings.findChildViewById(rootView, id);
      if (textShimmer == null) {
        break missingId;
      }

      return new BaseCellShimmerPlaceholderBinding((ConstraintLayout) rootView, divider, icon, root,
          textShimmer);
    }
    // getResourceName turns the int id back into its full package:type/name form for the message.
    // For example, a missing icon yields a message ending in the icon id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
