/*
 * Produces an OkHttpClient by giving a LocalStorageHelper and a ServerErrorHandler to the module's
 * provideOkHttpClient$bonus_productRelease. OkHttpClient is the type the Retrofit factory in this
 * package takes from its provider. Through that Retrofit factory, a client built here sits
 * underneath the Retrofit that the API factories consume.
 */
package o.kg.network.service;

import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BonusWebService_ProvideOkHttpClient$bonus_productReleaseFactory implements Factory<OkHttpClient> {
  private final BonusWebService module;

  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public BonusWebService_ProvideOkHttpClient$bonus_productReleaseFactory(BonusWebService module,
      Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.module = module;
    this.localStorageHelperProvider = localStorageHelperProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The storage helper is fetched before the error handler. Both are requested again on every
    // call, and a new client is built each time unless something around this factory caches it.
    return provideOkHttpClient$bonus_productRelease(module, localStorageHelperProvider.get(), serverErrorHandlerProvider.get());
  }

  public static BonusWebService_ProvideOkHttpClient$bonus_productReleaseFactory create(BonusWebService module,
      Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new BonusWebService_ProvideOkHttpClient$bonus_productReleaseFactory(module, localStorageHelperProvider, serverErrorHandlerProvider);
  }

  public static OkHttpClient provideOkHttpClient$bonus_productRelease(BonusWebService instance,
      LocalStorageHelper localStorageHelper, ServerErrorHandler serverErrorHandler) {
    // A null client from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$bonus_productRelease(localStorageHelper, serverErrorHandler));
  }
}
