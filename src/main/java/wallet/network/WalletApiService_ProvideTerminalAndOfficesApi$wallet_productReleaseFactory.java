/*
 * Dagger Factory for TerminalAndOfficesApi. It delegates creation to
 * WalletApiService.provideTerminalAndOfficesApi$wallet_productRelease. The module instance and a
 * Retrofit provider are fixed at construction. Every get() first obtains a Retrofit, then calls
 * the static helper with the module, so the Retrofit used is whatever the provider yields at that
 * moment.
 */
package wallet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import wallet.network.api.TerminalAndOfficesApi;

public final class WalletApiService_ProvideTerminalAndOfficesApi$wallet_productReleaseFactory implements Factory<TerminalAndOfficesApi> {
  private final WalletApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletApiService_ProvideTerminalAndOfficesApi$wallet_productReleaseFactory(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TerminalAndOfficesApi get() {
    // If retrofitProvider.get() throws, the module method is never reached and the exception
    // propagates to the caller.
    return provideTerminalAndOfficesApi$wallet_productRelease(module, retrofitProvider.get());
  }

  public static WalletApiService_ProvideTerminalAndOfficesApi$wallet_productReleaseFactory create(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    return new WalletApiService_ProvideTerminalAndOfficesApi$wallet_productReleaseFactory(module, retrofitProvider);
  }

  public static TerminalAndOfficesApi provideTerminalAndOfficesApi$wallet_productRelease(WalletApiService instance, Retrofit retrofit) {
    // A null from the module is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalAndOfficesApi$wallet_productRelease(retrofit));
  }
}
