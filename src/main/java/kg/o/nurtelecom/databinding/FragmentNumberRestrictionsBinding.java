/*
 * Binds the layout fragment_number_restrictions to typed fields; its FrameLayout root holds one
 * RecyclerView. Both inflate overloads end in bind. bind looks up the required child by ID and
 * either builds the binding or throws an error naming the missing ID, so a returned binding always
 * has every field set.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.R;

/**
 * View binding class
 * @see R.layout#fragment_number_restrictions
 */
public final class FragmentNumberRestrictionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRestrictions;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private FragmentNumberRestrictionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvRestrictions) {
    this.rootView = rootView;
    this.rvRestrictions = rvRestrictions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberRestrictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberRestrictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs; parent still supplies layout params. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_number_restrictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberRestrictionsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the ID whose lookup failed.
    missingId: {
      id = R.id.rv_restrictions;
      RecyclerView rvRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (rvRestrictions == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout.
      return new FragmentNumberRestrictionsBinding((FrameLayout) rootView, rvRestrictions);
    }
    // getResourceName turns the failed numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
