/*
 * Makes the module's provideWithdrawalApi$wallet_productRelease available as a Dagger Factory of
 * WithdrawalApi. The constructor keeps the module and a Retrofit provider. get() resolves Retrofit
 * lazily, once per call, and delegates to the static helper. The helper calls the module and
 * throws on a null result.
 */
package wallet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import wallet.network.api.WithdrawalApi;

public final class WalletApiService_ProvideWithdrawalApi$wallet_productReleaseFactory implements Factory<WithdrawalApi> {
  private final WalletApiService module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Neither argument is checked for null here; a null module or provider fails only when get()
   * runs.
   */
  public WalletApiService_ProvideWithdrawalApi$wallet_productReleaseFactory(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WithdrawalApi get() {
    return provideWithdrawalApi$wallet_productRelease(module, retrofitProvider.get());
  }

  public static WalletApiService_ProvideWithdrawalApi$wallet_productReleaseFactory create(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    return new WalletApiService_ProvideWithdrawalApi$wallet_productReleaseFactory(module, retrofitProvider);
  }

  public static WithdrawalApi provideWithdrawalApi$wallet_productRelease(WalletApiService instance, Retrofit retrofit) {
    // Usable without a provider when a Retrofit is already at hand.
    return Preconditions.checkNotNullFromProvides(instance.provideWithdrawalApi$wallet_productRelease(retrofit));
  }
}
