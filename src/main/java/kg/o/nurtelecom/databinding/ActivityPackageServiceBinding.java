/*
 * Binds the activity_package_service layout, a CoordinatorLayout with a RecyclerView, a
 * CustomSwipeToRefresh and a toolbar. inflate builds the tree and passes it to bind. bind resolves
 * recyclerView, swipe_refresh and tb_layout in order and throws, naming the first one missing;
 * otherwise it returns a holder whose references stay fixed.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.base.CustomSwipeToRefresh;
import core.custom.CustomToolbar;

import kg.o.nurtelecom.R;

public final class ActivityPackageServiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeToRefresh swipeRefresh;

  @NonNull
  public final CustomToolbar tbLayout;

  private ActivityPackageServiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CustomSwipeToRefresh swipeRefresh,
      @NonNull CustomToolbar tbLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tbLayout = tbLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root is returned; the manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_package_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageServiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree below rootView, so finding these views does
      // not depend on how they are nested in one another.
      id = R.id.swipe_refresh;
      CustomSwipeToRefresh swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout; any other type throws ClassCastException at
      // this cast.
      return new ActivityPackageServiceBinding((CoordinatorLayout) rootView, recyclerView,
          swipeRefresh, tbLayout);
    }
    // id holds the failed lookup; for example, a missing swipe_refresh is reported even though
    // recyclerView was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
