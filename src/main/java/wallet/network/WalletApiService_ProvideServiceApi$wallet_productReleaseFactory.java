/*
 * Turns WalletApiService.provideServiceApi$wallet_productRelease into a Dagger Factory of
 * ServiceApi. The module and the Retrofit provider are captured once. Each get() then pulls a
 * fresh Retrofit reference from the provider and delegates to the static helper. The helper
 * invokes the module and enforces a non-null return.
 */
package wallet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import wallet.network.api.ServiceApi;

public final class WalletApiService_ProvideServiceApi$wallet_productReleaseFactory implements Factory<ServiceApi> {
  private final WalletApiService module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores references; no Retrofit is requested and the module is not called until get().
   */
  public WalletApiService_ProvideServiceApi$wallet_productReleaseFactory(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceApi get() {
    return provideServiceApi$wallet_productRelease(module, retrofitProvider.get());
  }

  public static WalletApiService_ProvideServiceApi$wallet_productReleaseFactory create(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    return new WalletApiService_ProvideServiceApi$wallet_productReleaseFactory(module, retrofitProvider);
  }

  public static ServiceApi provideServiceApi$wallet_productRelease(WalletApiService instance, Retrofit retrofit) {
    // A null from the module raises NullPointerException here instead of leaking into injected
    // fields.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceApi$wallet_productRelease(retrofit));
  }
}
