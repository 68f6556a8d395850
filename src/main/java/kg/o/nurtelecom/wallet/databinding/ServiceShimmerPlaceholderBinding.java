/*
 * Binds the service_shimmer_placeholder layout, a ConstraintLayout row with a divider, a
 * SquircleView icon, a navigator image and a CardView in the text slot. It follows the same row
 * shape as ServiceCategoryBinding, but with textShimmer in place of title and subtitle. Both
 * inflate overloads end in bind, which checks the four children in order and throws on the first
 * one absent.
 */
package kg.o.nurtelecom.wallet.databinding;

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

import kg.o.nurtelecom.wallet.R;

import view.divider.DividerView;

public final class ServiceShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final SquircleView icon;

  @NonNull
  public final ImageView navigator;

  /**
   * Holds the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView textShimmer;

  private ServiceShimmerPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView divider, @NonNull SquircleView icon, @NonNull ImageView navigator,
      @NonNull ConstraintLayout root, @NonNull CardView textShimmer) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.navigator = navigator;
    this.root = root;
    this.textShimmer = textShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The view joins parent solely through
    // the addView call that follows, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.service_shimmer_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceShimmerPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out of this block leaves it naming the
    // view that was not found. For example, a missing text_shimmer skips straight to the throw
    // with id equal to R.id.text_shimmer.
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

      id = R.id.navigator;
      ImageView navigator = ViewBindings.findChildViewById(rootView, id);
      if (navigator == null) {
        break missingId;
      }

      // A cast, not a search: it succeeds or throws ClassCastException, and it never breaks to the
      // missing-id path.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text_shimmer;
      CardView textShimmer = ViewBindings.findChildViewById(rootView, id);
      if (textShimmer == null) {
        break missingId;
      }

      return new ServiceShimmerPlaceholderBinding((ConstraintLayout) rootView, divider, icon,
          navigator, root, textShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
