/*
 * Inflates favorites_shimmer_layout and holds its LinearLayout root with four SimpleCardView
 * children. bind looks them up by id from shimmer_1 to shimmer_4 and throws a NullPointerException
 * naming the first one absent, so a returned binding has all four.
 */
package kg.o.nurtelecom.ui_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.card.SimpleCardView;

import kg.o.nurtelecom.ui_view.R;

public final class FavoritesShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four cards are separate fields rather than a list, so code acting on all of them must name
   * each one.
   */
  @NonNull
  public final SimpleCardView shimmer1;

  @NonNull
  public final SimpleCardView shimmer2;

  @NonNull
  public final SimpleCardView shimmer3;

  @NonNull
  public final SimpleCardView shimmer4;

  private FavoritesShimmerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleCardView shimmer1, @NonNull SimpleCardView shimmer2,
      @NonNull SimpleCardView shimmer3, @NonNull SimpleCardView shimmer4) {
    this.rootView = rootView;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmer4 = shimmer4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent fails in addView, so pass a parent whenever attaching.
    View root = inflater.inflate(R.layout.favorites_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesShimmerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // If shimmer_2 and shimmer_4 are both missing, the block exits at shimmer_2 with id holding
      // R.id.shimmer_2, so shimmer_4 is never checked or reported.
      id = R.id.shimmer_1;
      SimpleCardView shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer_2;
      SimpleCardView shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmer_3;
      SimpleCardView shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }

      id = R.id.shimmer_4;
      SimpleCardView shimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer4 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, otherwise it throws ClassCastException.
      return new FavoritesShimmerLayoutBinding((LinearLayout) rootView, shimmer1, shimmer2,
          shimmer3, shimmer4);
    }
    // Converts the id kept at the break into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
