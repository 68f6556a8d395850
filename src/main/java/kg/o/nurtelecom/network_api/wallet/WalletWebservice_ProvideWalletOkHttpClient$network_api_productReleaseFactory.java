/*
 * Supplies an OkHttpClient to a Dagger object graph by passing the work to the WalletWebservice
 * module's provider method. The constructor and create() only store the module and three
 * providers. get() pulls a LocalStorageHelper, a ServerErrorHandler and an AnalyticsSender from
 * those providers and hands them, with the stored module, to the static helper. The helper calls
 * the module and rejects a null result.
 */
package kg.o.nurtelecom.network_api.wallet;

import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

import okhttp3.OkHttpClient;

public final class WalletWebservice_ProvideWalletOkHttpClient$network_api_productReleaseFactory implements Factory<OkHttpClient> {
  private final WalletWebservice module;

  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  public WalletWebservice_ProvideWalletOkHttpClient$network_api_productReleaseFactory(
      WalletWebservice module, Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider) {
    this.module = module;
    this.localStorageHelperProvider = localStorageHelperProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here: each get() fetches the three dependencies again and asks the module
    // for a new client.
    return provideWalletOkHttpClient$network_api_productRelease(module, localStorageHelperProvider.get(), serverErrorHandlerProvider.get(), analyticsSenderProvider.get());
  }

  /**
   * Static twin of the constructor; it only stores references, so no provider is called until
   * get().
   */
  public static WalletWebservice_ProvideWalletOkHttpClient$network_api_productReleaseFactory create(
      WalletWebservice module, Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider) {
    return new WalletWebservice_ProvideWalletOkHttpClient$network_api_productReleaseFactory(module, localStorageHelperProvider, serverErrorHandlerProvider, analyticsSenderProvider);
  }

  public static OkHttpClient provideWalletOkHttpClient$network_api_productRelease(
      WalletWebservice instance, LocalStorageHelper localStorageHelper,
      ServerErrorHandler serverErrorHandler, AnalyticsSender analyticsSender) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletOkHttpClient$network_api_productRelease(localStorageHelper, serverErrorHandler, analyticsSender));
  }
}
