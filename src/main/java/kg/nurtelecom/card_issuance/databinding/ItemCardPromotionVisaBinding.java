/*
 * Wraps a layout whose root is a FrameLayout with no child views looked up. Both inflate overloads
 * end in bind.
 */
package kg.nurtelecom.card_issuance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import kg.nurtelecom.card_issuance.R;

public final class ItemCardPromotionVisaBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ItemCardPromotionVisaBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemCardPromotionVisaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCardPromotionVisaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated against the parent without attaching, so its layout params come from
    // the parent. It is then added by hand. attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_card_promotion_visa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCardPromotionVisaBinding bind(View rootView) {
    // A null view fails with "rootView". A root that is not a FrameLayout fails in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCardPromotionVisaBinding((FrameLayout) rootView);
  }
}
