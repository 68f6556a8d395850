/*
 * Binds the auto_topup_shimmer_placeholder layout, whose title and subtitle are both CardView
 * children of a ConstraintLayout root. inflate creates the tree without attaching through the
 * inflater and optionally adds it to the parent. It always finishes in bind, which resolves
 * subtitle before title and throws if either is absent.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class AutoTopupShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView: the generic lookup result is assigned to this type, so a view with this ID
   * of another type would fail at the assignment with ClassCastException.
   */
  @NonNull
  public final CardView subtitle;

  @NonNull
  public final CardView title;

  private AutoTopupShimmerPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView subtitle, @NonNull CardView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoTopupShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoTopupShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_topup_shimmer_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoTopupShimmerPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subtitle;
      CardView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Checked after subtitle, so when both are missing the message names subtitle, not title.
      id = R.id.title;
      CardView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AutoTopupShimmerPlaceholderBinding((ConstraintLayout) rootView, subtitle, title);
    }
    // getResourceName gives the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
