/*
 * Wraps the fragment_virtual_cards_navigator layout, whose FrameLayout root has no bound children,
 * so the binding only inflates that layout and hands back its root.
 */
package kg.nurtelecom.card_issuance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kg.nurtelecom.card_issuance.R;

public final class FragmentVirtualCardsNavigatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentVirtualCardsNavigatorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualCardsNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualCardsNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true, a non-null parent
    // is required for addView.
    View root = inflater.inflate(R.layout.fragment_virtual_cards_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualCardsNavigatorBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root before the
    // FrameLayout cast, which throws a ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentVirtualCardsNavigatorBinding((FrameLayout) rootView);
  }
}
