/*
 * Binds the discounts_shimmer_layout layout: a LinearLayout root with three DiscountCardView
 * children, each found by its own id. Both inflate overloads funnel into bind. bind casts the root
 * first and then checks shimmer_1, shimmer_2 and shimmer_3 in that order. A binding is returned
 * only when all three exist; otherwise a NullPointerException names the first missing id.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

import view.card.DiscountCardView;

public final class DiscountsShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the same object as rootView, taken from the cast in bind rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final DiscountCardView shimmer1;

  @NonNull
  public final DiscountCardView shimmer2;

  @NonNull
  public final DiscountCardView shimmer3;

  private DiscountsShimmerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull DiscountCardView shimmer1,
      @NonNull DiscountCardView shimmer2, @NonNull DiscountCardView shimmer3) {
    this.rootView = rootView;
    this.root = root;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountsShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountsShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens in the addView step.
    View root = inflater.inflate(R.layout.discounts_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountsShimmerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a LinearLayout throws
      // ClassCastException before the shimmer ids are checked.
      LinearLayout root = (LinearLayout) rootView;

      // Example: with shimmer_1 and shimmer_2 present but shimmer_3 absent, id ends as
      // R.id.shimmer_3 and the exception names that resource.
      id = R.id.shimmer_1;
      DiscountCardView shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer_2;
      DiscountCardView shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmer_3;
      DiscountCardView shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }

      return new DiscountsShimmerLayoutBinding((LinearLayout) rootView, root, shimmer1, shimmer2,
          shimmer3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
