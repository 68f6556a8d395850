/*
 * Wraps the balance_card_shimmer_placeholder layout: a ConstraintLayout root holding two CardView
 * placeholders. inflate creates the layout and passes it to bind. bind casts the root and looks up
 * both cards by id, and throws with the resource name of the first card it cannot find.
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

public final class BalanceCardShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView. bind assigns one cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView subtitleShimmer;

  @NonNull
  public final CardView textShimmer;

  private BalanceCardShimmerPlaceholderBinding(@NonNull ConstraintLayout rootView,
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
  public static BalanceCardShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceCardShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balance_card_shimmer_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceCardShimmerPlaceholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast, not looked up, so no id check guards it. A top view of another type
      // throws ClassCastException here instead of the NullPointerException below.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      return new BalanceCardShimmerPlaceholderBinding((ConstraintLayout) rootView, root,
          subtitleShimmer, textShimmer);
    }
    // Reached only through a break, with id holding the first card id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
