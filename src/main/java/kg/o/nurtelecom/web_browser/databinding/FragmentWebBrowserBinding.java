/*
 * Binds a web-browser fragment layout with a CoordinatorLayout root. It holds a progress bar, a
 * swipe-to-refresh container, a web view and an included error section. The included section is
 * not kept as a plain view: bind wraps it in its own FragmentMarketErrorBinding, so callers reach
 * the error views through includeErrorFragment. Construction is all-or-nothing, and any missing
 * view, at either level, ends in an exception.
 */
package kg.o.nurtelecom.web_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.base.AppWebView;
import core.base.CustomSwipeToRefresh;

import kg.o.nurtelecom.web_browser.R;

public final class FragmentWebBrowserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentMarketErrorBinding includeErrorFragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  @NonNull
  public final AppWebView webView;

  private FragmentWebBrowserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentMarketErrorBinding includeErrorFragment, @NonNull ProgressBar progressBar,
      @NonNull CustomSwipeToRefresh swipeRefreshLayout, @NonNull AppWebView webView) {
    this.rootView = rootView;
    this.includeErrorFragment = includeErrorFragment;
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
  public static FragmentWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below attaches the root when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBrowserBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.include_error_fragment;
      // The included section is first found as a plain View by its include id. If it is absent,
      // the break reports include_error_fragment.
      View includeErrorFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeErrorFragment == null) {
        break missingId;
      }
      // The nested bind runs before progress_bar is checked. If the error section lacks one of its
      // own views, FragmentMarketErrorBinding throws with that inner id, and the lookups below
      // never run.
      FragmentMarketErrorBinding binding_includeErrorFragment = FragmentMarketErrorBinding.bind(includeErrorFragment);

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

      return new FragmentWebBrowserBinding((CoordinatorLayout) rootView,
          binding_includeErrorFragment, progressBar, swipeRefreshLayout, webView);
    }
    // Only lookups made in this method lead here. Failures inside the nested bind throw from there
    // with their own message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
