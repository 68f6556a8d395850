/*
 * Supplies the OkHttpClient for the web view by passing a WebViewResponseCheckerInterceptor to
 * WebModule.provideWebViewHttpClient. get() fetches the interceptor from its provider and
 * delegates to the static method, which rejects a null result with a NullPointerException. The
 * module method runs on every get() unless the factory is wrapped in a caching provider, as
 * DaggerWebComponent does with DoubleCheck.
 */
package web_browser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import web_browser.utils.WebViewResponseCheckerInterceptor;

public final class WebModule_ProvideWebViewHttpClientFactory implements Factory<OkHttpClient> {
  private final WebModule module;

  private final javax.inject.Provider<WebViewResponseCheckerInterceptor> webViewResponseCheckerInterceptorProvider;

  public WebModule_ProvideWebViewHttpClientFactory(WebModule module,
      javax.inject.Provider<WebViewResponseCheckerInterceptor> webViewResponseCheckerInterceptorProvider) {
    this.module = module;
    this.webViewResponseCheckerInterceptorProvider = webViewResponseCheckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is obtained before the module method runs, so if the interceptor provider
    // throws, no client is created.
    return provideWebViewHttpClient(module, webViewResponseCheckerInterceptorProvider.get());
  }

  public static WebModule_ProvideWebViewHttpClientFactory create(WebModule module,
      javax.inject.Provider<WebViewResponseCheckerInterceptor> webViewResponseCheckerInterceptorProvider) {
    return new WebModule_ProvideWebViewHttpClientFactory(module, webViewResponseCheckerInterceptorProvider);
  }

  public static OkHttpClient provideWebViewHttpClient(WebModule instance,
      WebViewResponseCheckerInterceptor webViewResponseCheckerInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewHttpClient(webViewResponseCheckerInterceptor));
  }
}
