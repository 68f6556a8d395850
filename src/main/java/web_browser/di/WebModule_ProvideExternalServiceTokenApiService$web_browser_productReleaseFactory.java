/*
 * Supplies the ExternalServiceTokenApi by calling WebModule's provider method with the Retrofit
 * taken from retrofitProvider. get() delegates to the static method, which can also be called
 * directly when a module and a Retrofit are at hand. A null from the module method is turned into
 * a NullPointerException, so callers never receive null.
 */
package web_browser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import web_browser.external_web_service.network.ExternalServiceTokenApi;

public final class WebModule_ProvideExternalServiceTokenApiService$web_browser_productReleaseFactory implements Factory<ExternalServiceTokenApi> {
  private final WebModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public WebModule_ProvideExternalServiceTokenApiService$web_browser_productReleaseFactory(WebModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExternalServiceTokenApi get() {
    // Retrofit is fetched on each call, so any caching comes from the providers around this one;
    // DaggerWebComponent wraps both this factory and its Retrofit provider in DoubleCheck.
    return provideExternalServiceTokenApiService$web_browser_productRelease(module, retrofitProvider.get());
  }

  public static WebModule_ProvideExternalServiceTokenApiService$web_browser_productReleaseFactory create(WebModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new WebModule_ProvideExternalServiceTokenApiService$web_browser_productReleaseFactory(module, retrofitProvider);
  }

  public static ExternalServiceTokenApi provideExternalServiceTokenApiService$web_browser_productRelease(WebModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalServiceTokenApiService$web_browser_productRelease(retrofit));
  }
}
