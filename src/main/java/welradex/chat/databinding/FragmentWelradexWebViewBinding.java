/*
 * Binds the fragment_welradex_web_view layout: a CoordinatorLayout root with an included error
 * screen, a progress bar, a swipe-to-refresh container, a toolbar and an AppWebView. bind checks
 * the children in a fixed order and breaks out at the first missing one, turning its ID into a
 * resource name for the NullPointerException message. The included error view is wrapped in its
 * own FragmentMarketErrorBinding as soon as it is found, so that field exposes the nested binding
 * rather than the raw view.
 */
package welradex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendatro.chili2.view.navigation_components.ChiliToolbar;

import core.base.AppWebView;
import core.base.CustomSwipeToRefresh;

import kg.o.nurtelecom.web_browser.databinding.FragmentMarketErrorBinding;

import welradex.chat.R;

public final class FragmentWelradexWebViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentMarketErrorBinding includeErrorFragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  @NonNull
  public final ChiliToolbar webToolbar;

  @NonNull
  public final AppWebView webView;

  private FragmentWelradexWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentMarketErrorBinding includeErrorFragment, @NonNull ProgressBar progressBar,
      @NonNull CustomSwipeToRefresh swipeRefreshLayout, @NonNull ChiliToolbar webToolbar,
      @NonNull AppWebView webView) {
    this.rootView = rootView;
    this.includeErrorFragment = includeErrorFragment;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webToolbar = webToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelradexWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelradexWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so bind always receives the
    // inflated root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_welradex_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelradexWebViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception below.
    int id;
    missingId: {
      id = R.id.include_error_fragment;
      // The include is looked up as a plain View, and its own children are resolved by
      // FragmentMarketErrorBinding.bind.
      View includeErrorFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeErrorFragment == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from the nested bind surfaces
      // ahead of a missing progress_bar or any later view.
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

      id = R.id.web_toolbar;
      ChiliToolbar webToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webToolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      AppWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a CoordinatorLayout throws a
      // ClassCastException only once all five children have been found.
      return new FragmentWelradexWebViewBinding((CoordinatorLayout) rootView,
          binding_includeErrorFragment, progressBar, swipeRefreshLayout, webToolbar, webView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
