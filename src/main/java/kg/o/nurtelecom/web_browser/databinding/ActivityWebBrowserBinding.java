/*
 * Binds a web-browser activity layout: a RelativeLayout root that holds a toolbar, a progress bar,
 * a swipe-to-refresh container and a web view. Both inflate overloads funnel into bind, which
 * resolves all four children or throws. The resulting fields are final, so a binding always refers
 * to one view tree.
 */
package kg.o.nurtelecom.web_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import core.base.AppWebView;
import core.base.CustomSwipeToRefresh;

import kg.o.nurtelecom.web_browser.R;

public final class ActivityWebBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChiliToolbar ctToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  @NonNull
  public final AppWebView webView;

  private ActivityWebBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull ChiliToolbar ctToolbar, @NonNull ProgressBar progressBar,
      @NonNull CustomSwipeToRefresh swipeRefreshLayout, @NonNull AppWebView webView) {
    this.rootView = rootView;
    this.ctToolbar = ctToolbar;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is under this method's control. parent still
    // shapes the root's layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBrowserBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception can name the missing view.
    int id;
    // A break from any failed lookup lands just after this block, with id set to the view that was
    // missing. Later lookups are then skipped.
    missingId: {
      id = R.id.ct_toolbar;
      ChiliToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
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
      AppWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This cast needs a RelativeLayout root. A layout with the same four ids under another root
      // type would pass the lookups and then fail here.
      return new ActivityWebBrowserBinding((RelativeLayout) rootView, ctToolbar, progressBar,
          swipeRefreshLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
