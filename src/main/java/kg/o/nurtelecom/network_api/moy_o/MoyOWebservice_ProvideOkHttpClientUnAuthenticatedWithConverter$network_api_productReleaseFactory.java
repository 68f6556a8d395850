/*
 * Produces the OkHttpClient that the module's UnAuthenticatedWithConverter method builds. The
 * factory still resolves a LocalStorageHelper and a ServerErrorHandler and passes both to that
 * method, so the name alone does not mean these dependencies go unused. Both are fetched lazily in
 * get(), and the static helper null-checks what the module returns.
 */
package kg.o.nurtelecom.network_api.moy_o;

import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MoyOWebservice_ProvideOkHttpClientUnAuthenticatedWithConverter$network_api_productReleaseFactory implements Factory<OkHttpClient> {
  private final MoyOWebservice module;

  /**
   * This provider is read first when get() evaluates its arguments, before the error-handler
   * provider.
   */
  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  /**
   * This provider is read second; it is skipped if resolving the storage helper throws.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public MoyOWebservice_ProvideOkHttpClientUnAuthenticatedWithConverter$network_api_productReleaseFactory(MoyOWebservice module, Provider<LocalStorageHelper> localStorageHelperProvider, Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.module = module;
    this.localStorageHelperProvider = localStorageHelperProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both lookups and the module call run again on each invocation, because this factory caches
    // no client.
    return provideOkHttpClientUnAuthenticatedWithConverter$network_api_productRelease(module, localStorageHelperProvider.get(), serverErrorHandlerProvider.get());
  }

  public static MoyOWebservice_ProvideOkHttpClientUnAuthenticatedWithConverter$network_api_productReleaseFactory create(MoyOWebservice module, Provider<LocalStorageHelper> localStorageHelperProvider, Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new MoyOWebservice_ProvideOkHttpClientUnAuthenticatedWithConverter$network_api_productReleaseFactory(module, localStorageHelperProvider, serverErrorHandlerProvider);
  }

  public static OkHttpClient provideOkHttpClientUnAuthenticatedWithConverter$network_api_productRelease(MoyOWebservice instance, LocalStorageHelper localStorageHelper, ServerErrorHandler serverErrorHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientUnAuthenticatedWithConverter$network_api_productRelease(localStorageHelper, serverErrorHandler));
  }
}
