/*
 * Supplies an OkHttpClient to Dagger: get() takes a LocalStorageHelper and a ServerErrorHandler
 * from their providers and passes both to SaimaProvidersModule's provideOkHttpClientForSaima
 * method. The factory keeps only the module and the two providers. Because it caches no client,
 * each get() asks the providers again and builds through the module again.
 */
package kg.nurtelecom.saima_account.di.provider;

import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SaimaProvidersModule_ProvideOkHttpClientForSaima$saima_account_productReleaseFactory implements Factory<OkHttpClient> {
  private final SaimaProvidersModule module;

  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public SaimaProvidersModule_ProvideOkHttpClientForSaima$saima_account_productReleaseFactory(SaimaProvidersModule module, Provider<LocalStorageHelper> localStorageHelperProvider, Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.module = module;
    this.localStorageHelperProvider = localStorageHelperProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are looked up at call time rather than at construction, in argument order:
    // the storage helper first, then the error handler.
    return provideOkHttpClientForSaima$saima_account_productRelease(module, localStorageHelperProvider.get(), serverErrorHandlerProvider.get());
  }

  public static SaimaProvidersModule_ProvideOkHttpClientForSaima$saima_account_productReleaseFactory create(SaimaProvidersModule module, Provider<LocalStorageHelper> localStorageHelperProvider, Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new SaimaProvidersModule_ProvideOkHttpClientForSaima$saima_account_productReleaseFactory(module, localStorageHelperProvider, serverErrorHandlerProvider);
  }

  public static OkHttpClient provideOkHttpClientForSaima$saima_account_productRelease(SaimaProvidersModule instance, LocalStorageHelper localStorageHelper, ServerErrorHandler serverErrorHandler) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of this helper never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientForSaima$saima_account_productRelease(localStorageHelper, serverErrorHandler));
  }
}
