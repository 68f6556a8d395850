/*
 * Supplies TransactionApi to Dagger through the module method
 * provideTransactionApiService$wallet_productRelease; the method name ends in ApiService while the
 * bound type is TransactionApi. get() asks the Retrofit provider for an instance on each call. It
 * hands that instance and the stored module to the static method, which performs the call and the
 * null check.
 */
package wallet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import wallet.network.api.TransactionApi;

public final class WalletApiService_ProvideTransactionApiService$wallet_productReleaseFactory implements Factory<TransactionApi> {
  private final WalletApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletApiService_ProvideTransactionApiService$wallet_productReleaseFactory(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionApi get() {
    // No caching happens at this level; each call produces whatever the module returns for the
    // current Retrofit.
    return provideTransactionApiService$wallet_productRelease(module, retrofitProvider.get());
  }

  public static WalletApiService_ProvideTransactionApiService$wallet_productReleaseFactory create(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    return new WalletApiService_ProvideTransactionApiService$wallet_productReleaseFactory(module, retrofitProvider);
  }

  public static TransactionApi provideTransactionApiService$wallet_productRelease(WalletApiService instance, Retrofit retrofit) {
    // The module's return value must be non-null or checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionApiService$wallet_productRelease(retrofit));
  }
}
