/*
 * Holds the views of an external-service web screen: a toolbar, a progress bar, a swipe-to-refresh
 * container and a web view, all under a ConstraintLayout root. The inflate overloads inflate the
 * layout and hand the root to bind, which checks that all four children exist before it builds the
 * object. These are the same four ids that ActivityWebBrowserBinding looks for, though the two
 * root layout types differ.
 */
package kg.o.nurtelecom.web_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import core.base.AppWebView;
import core.base.CustomSwipeToRefresh;

import kg.o.nurtelecom.web_browser.R;

public final class ActivityExternalServiceWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChiliToolbar ctToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  @NonNull
  public final AppWebView webView;

  private ActivityExternalServiceWebViewBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExternalServiceWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalServiceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The explicit addView below does the
    // attaching, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_external_service_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalServiceWebViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception can name the missing view.
    int id;
    // The lookups run toolbar, progress bar, swipe container, web view. Each one overwrites id
    // first, so the exception after this block names the first view that was missing.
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

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even after all
      // four lookups have succeeded.
      return new ActivityExternalServiceWebViewBinding((ConstraintLayout) rootView, ctToolbar,
          progressBar, swipeRefreshLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
