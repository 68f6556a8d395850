/*
 * Supplies the wallet OkHttpClient by forwarding to
 * NewWalletWebService.provideNewWalletOkHttpClient$network_api_productRelease. The module and the
 * two dependency providers are fixed at construction. Each get() asks the providers for a
 * LocalStorageHelper and a ServerErrorHandler and calls the module method again, so this factory
 * itself keeps no client between calls. The static provide method can be used without a factory
 * instance and applies the same null check.
 */
package kg.o.nurtelecom.network_api.wallet;

import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NewWalletWebService_ProvideNewWalletOkHttpClient$network_api_productReleaseFactory implements Factory<OkHttpClient> {
  private final NewWalletWebService module;

  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public NewWalletWebService_ProvideNewWalletOkHttpClient$network_api_productReleaseFactory(NewWalletWebService module, Provider<LocalStorageHelper> localStorageHelperProvider, Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.module = module;
    this.localStorageHelperProvider = localStorageHelperProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Dependencies are fetched from their providers on each call, not when the factory is built.
    return provideNewWalletOkHttpClient$network_api_productRelease(module, localStorageHelperProvider.get(), serverErrorHandlerProvider.get());
  }

  public static NewWalletWebService_ProvideNewWalletOkHttpClient$network_api_productReleaseFactory create(NewWalletWebService module, Provider<LocalStorageHelper> localStorageHelperProvider, Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new NewWalletWebService_ProvideNewWalletOkHttpClient$network_api_productReleaseFactory(module, localStorageHelperProvider, serverErrorHandlerProvider);
  }

  public static OkHttpClient provideNewWalletOkHttpClient$network_api_productRelease(NewWalletWebService instance, LocalStorageHelper localStorageHelper, ServerErrorHandler serverErrorHandler) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing client fails
    // here rather than at its first request.
    return Preconditions.checkNotNullFromProvides(instance.provideNewWalletOkHttpClient$network_api_productRelease(localStorageHelper, serverErrorHandler));
  }
}
