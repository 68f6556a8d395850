/*
 * Dagger factory for CommissionApi: each get call takes a Retrofit from retrofitProvider and hands
 * it to the WalletApiService module's provider method. The static create builds the factory, and
 * the static provide method holds the actual call so it can also be used without an instance.
 */
package wallet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import wallet.network.api.CommissionApi;

public final class WalletApiService_ProvideCommissionApi$wallet_productReleaseFactory implements Factory<CommissionApi> {
  private final WalletApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletApiService_ProvideCommissionApi$wallet_productReleaseFactory(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommissionApi get() {
    // A Retrofit is requested anew on each get; this class keeps no built CommissionApi.
    return provideCommissionApi$wallet_productRelease(module, retrofitProvider.get());
  }

  public static WalletApiService_ProvideCommissionApi$wallet_productReleaseFactory create(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    return new WalletApiService_ProvideCommissionApi$wallet_productReleaseFactory(module, retrofitProvider);
  }

  public static CommissionApi provideCommissionApi$wallet_productRelease(WalletApiService instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCommissionApi$wallet_productRelease(retrofit));
  }
}
