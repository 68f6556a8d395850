/*
 * Supplies the WebViewResponseCheckerInterceptor by handing a LocalStorageHelper and a
 * ServerErrorHandler to WebModule.provideWebViewResponseCheckerInterceptor. get() takes both from
 * their providers on every call and delegates to the static method, which throws
 * NullPointerException if the module returns null. In DaggerWebComponent both inputs come from
 * CoreComponent adapters and the result is cached with DoubleCheck, so there the module method
 * runs at most once per component.
 */
package web_browser.di;

import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import web_browser.utils.WebViewResponseCheckerInterceptor;

public final class WebModule_ProvideWebViewResponseCheckerInterceptorFactory implements Factory<WebViewResponseCheckerInterceptor> {
  private final WebModule module;

  private final javax.inject.Provider<LocalStorageHelper> localStorageHelperProvider;

  private final javax.inject.Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public WebModule_ProvideWebViewResponseCheckerInterceptorFactory(WebModule module,
      javax.inject.Provider<LocalStorageHelper> localStorageHelperProvider,
      javax.inject.Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.module = module;
    this.localStorageHelperProvider = localStorageHelperProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public WebViewResponseCheckerInterceptor get() {
    // The local storage helper is fetched before the error handler, and if either provider throws,
    // the module method is never called.
    return provideWebViewResponseCheckerInterceptor(module, localStorageHelperProvider.get(), serverErrorHandlerProvider.get());
  }

  public static WebModule_ProvideWebViewResponseCheckerInterceptorFactory create(WebModule module,
      javax.inject.Provider<LocalStorageHelper> localStorageHelperProvider,
      javax.inject.Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new WebModule_ProvideWebViewResponseCheckerInterceptorFactory(module, localStorageHelperProvider, serverErrorHandlerProvider);
  }

  /**
   * Entry point for callers that already hold both dependencies and need no providers; it performs
   * the same null check as get().
   */
  public static WebViewResponseCheckerInterceptor provideWebViewResponseCheckerInterceptor(
      WebModule instance, LocalStorageHelper localStorageHelper,
      ServerErrorHandler serverErrorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewResponseCheckerInterceptor(localStorageHelper, serverErrorHandler));
  }
}
