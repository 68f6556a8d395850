/*
 * Supplies PaymentsApi to Dagger by giving the WalletApiService module's provider method a
 * Retrofit taken from retrofitProvider. get does the lookup and delegates to the static provide
 * method, which can also be called without a factory instance.
 */
package wallet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import wallet.network.api.PaymentsApi;

public final class WalletApiService_ProvidePaymentsApi$wallet_productReleaseFactory implements Factory<PaymentsApi> {
  private final WalletApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletApiService_ProvidePaymentsApi$wallet_productReleaseFactory(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentsApi get() {
    // Each call fetches Retrofit from the provider again; any sharing of one PaymentsApi is
    // decided outside this class.
    return providePaymentsApi$wallet_productRelease(module, retrofitProvider.get());
  }

  public static WalletApiService_ProvidePaymentsApi$wallet_productReleaseFactory create(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    return new WalletApiService_ProvidePaymentsApi$wallet_productReleaseFactory(module, retrofitProvider);
  }

  public static PaymentsApi providePaymentsApi$wallet_productRelease(WalletApiService instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsApi$wallet_productRelease(retrofit));
  }
}
