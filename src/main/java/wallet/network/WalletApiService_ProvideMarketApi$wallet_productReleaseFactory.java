/*
 * Dagger factory that supplies a MarketApi by passing a Retrofit from retrofitProvider to the
 * WalletApiService module's provider method. get delegates to the static provide method, which the
 * component can also call directly.
 */
package wallet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import wallet.network.api.MarketApi;

public final class WalletApiService_ProvideMarketApi$wallet_productReleaseFactory implements Factory<MarketApi> {
  private final WalletApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletApiService_ProvideMarketApi$wallet_productReleaseFactory(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketApi get() {
    // Retrofit is requested on every call; this factory caches neither it nor the MarketApi.
    return provideMarketApi$wallet_productRelease(module, retrofitProvider.get());
  }

  public static WalletApiService_ProvideMarketApi$wallet_productReleaseFactory create(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    return new WalletApiService_ProvideMarketApi$wallet_productReleaseFactory(module, retrofitProvider);
  }

  public static MarketApi provideMarketApi$wallet_productRelease(WalletApiService instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketApi$wallet_productRelease(retrofit));
  }
}
