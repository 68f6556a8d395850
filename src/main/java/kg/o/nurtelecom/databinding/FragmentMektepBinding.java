/*
 * Binds the video box frame, progress bar, swipe-to-refresh container and web view of the Mektep
 * layout, whose root must be a CoordinatorLayout. inflate loads the layout and passes the root to
 * bind, which looks up the four views in a fixed order. If any is absent, bind throws with that
 * view's resource name. The holder keeps only final references to these views.
 */
package kg.o.nurtelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.base.AppWebView;
import core.base.CustomSwipeToRefresh;

import kg.o.nurtelecom.R;

public final class FragmentMektepBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flVideoBox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  @NonNull
  public final AppWebView webView;

  /**
   * Private, so a holder is built only by bind after all four views have been found.
   */
  private FragmentMektepBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flVideoBox, @NonNull ProgressBar progressBar,
      @NonNull CustomSwipeToRefresh swipeRefreshLayout, @NonNull AppWebView webView) {
    this.rootView = rootView;
    this.flVideoBox = flVideoBox;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMektepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMektepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated without attaching; it is added to parent only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_mektep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMektepBinding bind(@NonNull View rootView) {
    int id;
    // The IDs mix naming styles (fl_video_box and progress_bar beside swipeRefreshLayout and
    // webView), and each must match the layout exactly. A lookup that finds nothing breaks here
    // with id set to that view's ID.
    missingId: {
      id = R.id.fl_video_box;
      FrameLayout flVideoBox = ViewBindings.findChildViewById(rootView, id);
      if (flVideoBox == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefresh swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      // The web view is checked last, so it is named in the error only when the three earlier
      // views were found.
      AppWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentMektepBinding((CoordinatorLayout) rootView, flVideoBox, progressBar,
          swipeRefreshLayout, webView);
    }
    // Turns the failed ID into a name such as kg.o.nurtelecom:id/webView for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
