/*
 * Binds the shimmer_commission_info layout, whose ConstraintLayout root must contain one CardView
 * with id shimmer_1. Both inflate overloads end in bind. With a single required child, bind needs
 * no labeled block: it checks the one lookup and throws directly.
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

public final class ShimmerCommissionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView shimmer1;

  private ShimmerCommissionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView shimmer1) {
    this.rootView = rootView;
    this.shimmer1 = shimmer1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCommissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCommissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so it requires a non-null parent; with false
    // the caller attaches the returned root itself.
    View root = inflater.inflate(R.layout.shimmer_commission_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCommissionInfoBinding bind(@NonNull View rootView) {
    // When shimmer_1 is absent, getResourceName converts the id into a package:id/shimmer_1 style
    // name for the NullPointerException message. The root cast at the end runs only after the
    // child was found.
    int id = R.id.shimmer_1;
    CardView shimmer1 = ViewBindings.findChildViewById(rootView, id);
    if (shimmer1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ShimmerCommissionInfoBinding((ConstraintLayout) rootView, shimmer1);
  }
}
