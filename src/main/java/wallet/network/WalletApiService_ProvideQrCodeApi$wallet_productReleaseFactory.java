/*
 * Exposes the module's provideQrCodeApi$wallet_productRelease binding as a Dagger Factory of
 * ScannerApi, although the method name says QrCode. Construction only stores the module and the
 * Retrofit provider. Each get() then resolves a Retrofit and routes it through the static method,
 * which calls the module and refuses a null result.
 */
package wallet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import wallet.network.api.ScannerApi;

public final class WalletApiService_ProvideQrCodeApi$wallet_productReleaseFactory implements Factory<ScannerApi> {
  private final WalletApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletApiService_ProvideQrCodeApi$wallet_productReleaseFactory(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScannerApi get() {
    // Nothing is cached here, so every call asks the module again. The result is the same object
    // only if the module itself reuses it.
    return provideQrCodeApi$wallet_productRelease(module, retrofitProvider.get());
  }

  public static WalletApiService_ProvideQrCodeApi$wallet_productReleaseFactory create(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    return new WalletApiService_ProvideQrCodeApi$wallet_productReleaseFactory(module, retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can call this directly and skip the provider lookup.
   */
  public static ScannerApi provideQrCodeApi$wallet_productRelease(WalletApiService instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideQrCodeApi$wallet_productRelease(retrofit));
  }
}
