/*
 * Supplies the OkHttpClient used for money transfers by forwarding to
 * WalletWebservice.provideMoneyTransfersOkHttpClient$network_api_productRelease with a
 * LocalStorageHelper and a ServerErrorHandler. The module and the providers are stored at
 * construction. Each get() resolves both providers and calls the module method again, so this
 * factory holds no client between calls. The static method does the same work without a factory
 * instance.
 */
package kg.o.nurtelecom.network_api.wallet;

import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WalletWebservice_ProvideMoneyTransfersOkHttpClient$network_api_productReleaseFactory implements Factory<OkHttpClient> {
  private final WalletWebservice module;

  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public WalletWebservice_ProvideMoneyTransfersOkHttpClient$network_api_productReleaseFactory(WalletWebservice module, Provider<LocalStorageHelper> localStorageHelperProvider, Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.module = module;
    this.localStorageHelperProvider = localStorageHelperProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are read at call time, so the dependencies need not exist when the factory is
    // created.
    return provideMoneyTransfersOkHttpClient$network_api_productRelease(module, localStorageHelperProvider.get(), serverErrorHandlerProvider.get());
  }

  public static WalletWebservice_ProvideMoneyTransfersOkHttpClient$network_api_productReleaseFactory create(WalletWebservice module, Provider<LocalStorageHelper> localStorageHelperProvider, Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new WalletWebservice_ProvideMoneyTransfersOkHttpClient$network_api_productReleaseFactory(module, localStorageHelperProvider, serverErrorHandlerProvider);
  }

  public static OkHttpClient provideMoneyTransfersOkHttpClient$network_api_productRelease(WalletWebservice instance, LocalStorageHelper localStorageHelper, ServerErrorHandler serverErrorHandler) {
    // checkNotNullFromProvides turns a null client from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.provideMoneyTransfersOkHttpClient$network_api_productRelease(localStorageHelper, serverErrorHandler));
  }
}
