/*
 * Dagger factory that supplies a BankCardApi through the module's provideCreditCardApi method,
 * passing it a Retrofit taken from retrofitProvider. get fetches the Retrofit and delegates to the
 * static provide method, which is also usable without a factory instance.
 */
package wallet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import wallet.network.api.BankCardApi;

public final class WalletApiService_ProvideCreditCardApi$wallet_productReleaseFactory implements Factory<BankCardApi> {
  private final WalletApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletApiService_ProvideCreditCardApi$wallet_productReleaseFactory(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankCardApi get() {
    // Each call fetches Retrofit from the provider anew; this factory keeps no BankCardApi between
    // calls.
    return provideCreditCardApi$wallet_productRelease(module, retrofitProvider.get());
  }

  public static WalletApiService_ProvideCreditCardApi$wallet_productReleaseFactory create(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    return new WalletApiService_ProvideCreditCardApi$wallet_productReleaseFactory(module, retrofitProvider);
  }

  public static BankCardApi provideCreditCardApi$wallet_productRelease(WalletApiService instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardApi$wallet_productRelease(retrofit));
  }
}
