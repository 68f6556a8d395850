/*
 * Builds WebViewVM objects for Dagger from an OkHttp client, a local storage helper and a
 * scheduler provider. It then sets the server error handler through BaseVM_MembersInjector, in the
 * same construct-then-inject order as the external service view model factory. The four providers
 * are kept unchanged from construction and asked again on each get().
 */
package web_browser.intercept;

import core.base.BaseVM_MembersInjector;
import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WebViewVM_Factory implements Factory<WebViewVM> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<LocalStorageHelper> storageHelperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public WebViewVM_Factory(Provider<OkHttpClient> httpClientProvider,
      Provider<LocalStorageHelper> storageHelperProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.schedulerProvider = schedulerProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  // The three constructor arguments are resolved before the object exists, and the handler
  // provider is asked only after construction. If that last lookup throws, the view model that was
  // just built is never returned.
  @Override
  public WebViewVM get() {
    WebViewVM instance = newInstance(httpClientProvider.get(), storageHelperProvider.get(), schedulerProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static WebViewVM_Factory create(Provider<OkHttpClient> httpClientProvider,
      Provider<LocalStorageHelper> storageHelperProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new WebViewVM_Factory(httpClientProvider, storageHelperProvider, schedulerProvider, serverErrorHandlerProvider);
  }

  // Does not set the server error handler. Callers must set it through BaseVM_MembersInjector or
  // WebViewVM_MembersInjector.
  public static WebViewVM newInstance(OkHttpClient httpClient, LocalStorageHelper storageHelper,
      SchedulerProvider schedulerProvider) {
    return new WebViewVM(httpClient, storageHelper, schedulerProvider);
  }
}
