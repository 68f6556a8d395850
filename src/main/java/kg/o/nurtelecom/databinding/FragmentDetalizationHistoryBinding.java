/*
 * Holds typed references to the list view and the pull-to-refresh view of the detalization history
 * layout, whose root must be a LinearLayout. inflate loads the layout and hands its root to bind,
 * which finds both children in order. If either is absent, bind throws with that view's resource
 * name.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.base.CustomSwipeToRefresh;

import kg.o.nurtelecom.R;

public final class FragmentDetalizationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDetalization;

  @NonNull
  public final CustomSwipeToRefresh swipeRefresh;

  private FragmentDetalizationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDetalization, @NonNull CustomSwipeToRefresh swipeRefresh) {
    this.rootView = rootView;
    this.rvDetalization = rvDetalization;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetalizationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetalizationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout params based on
    // parent. Attaching, when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detalization_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetalizationHistoryBinding bind(@NonNull View rootView) {
    int id;
    // If rv_detalization is present but swipe_refresh is not, the break leaves id set to
    // swipe_refresh, so the message names that view.
    missingId: {
      id = R.id.rv_detalization;
      RecyclerView rvDetalization = ViewBindings.findChildViewById(rootView, id);
      if (rvDetalization == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      CustomSwipeToRefresh swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast is the only check on the root type. A root other than a LinearLayout throws
      // ClassCastException here, even after both children were found.
      return new FragmentDetalizationHistoryBinding((LinearLayout) rootView, rvDetalization,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
