/*
 * Binds the layout fragment_reserved_number_info, a CoordinatorLayout root whose only bound child
 * is an included bottom sheet. bind finds that child by ID, builds a BottomSheetBinding from it
 * and wraps that in this binding. Callers then reach the sheet's views through bottomSheet.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

/**
 * View binding class
 * @see R.layout#fragment_reserved_number_info
 */
public final class FragmentReservedNumberInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view; its views are resolved by BottomSheetBinding.bind.
   */
  @NonNull
  public final BottomSheetBinding bottomSheet;

  private FragmentReservedNumberInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetBinding bottomSheet) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservedNumberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservedNumberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; attaching is done by hand when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reserved_number_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservedNumberInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      // Typed as plain View because only its presence is checked here; its contents are resolved
      // by the nested bind call below.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Runs only after the child was found, so it never receives null.
      BottomSheetBinding binding_bottomSheet = BottomSheetBinding.bind(bottomSheet);

      return new FragmentReservedNumberInfoBinding((CoordinatorLayout) rootView, binding_bottomSheet
          );
    }
    // id is always bottom_sheet here, since that is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
