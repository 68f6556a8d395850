/*
 * Binds the activity_demir layout to typed fields: a progress bar, a custom swipe-to-refresh
 * container, a custom toolbar and a WebView, under a RelativeLayout root. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves the four ids in a fixed order and
 * builds the binding through the private constructor only when all are present. After construction
 * the fields are final and simply expose those views to the caller.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.base.CustomSwipeToRefresh;
import core.custom.CustomToolbar;

import kg.o.nurtelecom.wallet.R;

public final class ActivityDemirBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as CustomSwipeToRefresh, so the swipeRefreshLayout view in the layout must be that class
   * or a subclass for bind to assign it.
   */
  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  @NonNull
  public final CustomToolbar tbLayout;

  @NonNull
  public final WebView webView;

  private ActivityDemirBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull CustomSwipeToRefresh swipeRefreshLayout,
      @NonNull CustomToolbar tbLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tbLayout = tbLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemirBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the parent contributes layout params only. The later addView call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_demir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemirBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids mix styles (progress_bar versus swipeRefreshLayout, tbLayout and webView) and must
    // match the layout exactly. A mismatch makes findChildViewById return null and ends the block
    // here. Because findChildViewById searches all descendants of the root, a view nested inside
    // another bound view is still found.
    missingId: {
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

      id = R.id.tbLayout;
      CustomToolbar tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      // Checked last, so if the WebView is absent, the three earlier views have already been found
      // before the exception is thrown.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityDemirBinding((RelativeLayout) rootView, progressBar, swipeRefreshLayout,
          tbLayout, webView);
    }
    // The exception message carries the resource name of whichever id was being looked up at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
