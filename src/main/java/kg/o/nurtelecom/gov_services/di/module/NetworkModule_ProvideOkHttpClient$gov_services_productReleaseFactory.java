/*
 * Supplies the OkHttpClient for the graph. The NetworkModule builds it from a LocalStorageHelper
 * and a ServerErrorHandler, each taken from its provider. get() resolves both providers on every
 * call, in that order, then delegates to the static helper. The Retrofit factory in this document
 * reaches this client through its Provider<OkHttpClient>.
 */
package kg.o.nurtelecom.gov_services.di.module;

import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClient$gov_services_productReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public NetworkModule_ProvideOkHttpClient$gov_services_productReleaseFactory(NetworkModule module,
      Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.module = module;
    this.localStorageHelperProvider = localStorageHelperProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public OkHttpClient get() {
    // This class stores no client, so each get() builds one through the module again, and any
    // sharing of a single client has to come from how the factory is wrapped.
    return provideOkHttpClient$gov_services_productRelease(module, localStorageHelperProvider.get(), serverErrorHandlerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$gov_services_productReleaseFactory create(
      NetworkModule module, Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new NetworkModule_ProvideOkHttpClient$gov_services_productReleaseFactory(module, localStorageHelperProvider, serverErrorHandlerProvider);
  }

  public static OkHttpClient provideOkHttpClient$gov_services_productRelease(
      NetworkModule instance, LocalStorageHelper localStorageHelper,
      ServerErrorHandler serverErrorHandler) {
    // A null from the module method makes Dagger's check throw a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$gov_services_productRelease(localStorageHelper, serverErrorHandler));
  }
}
