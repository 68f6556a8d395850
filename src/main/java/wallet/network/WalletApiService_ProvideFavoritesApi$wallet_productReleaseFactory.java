/*
 * Dagger factory for FavoritesApi that hands a Retrofit from retrofitProvider to the
 * WalletApiService module's provider method. get does the lookup and delegates to the static
 * provide method, which the component can also call directly.
 */
package wallet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import wallet.network.api.FavoritesApi;

public final class WalletApiService_ProvideFavoritesApi$wallet_productReleaseFactory implements Factory<FavoritesApi> {
  private final WalletApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletApiService_ProvideFavoritesApi$wallet_productReleaseFactory(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoritesApi get() {
    // Retrofit is fetched on each call and nothing is cached here; scoping, if any, happens
    // outside this class.
    return provideFavoritesApi$wallet_productRelease(module, retrofitProvider.get());
  }

  public static WalletApiService_ProvideFavoritesApi$wallet_productReleaseFactory create(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    return new WalletApiService_ProvideFavoritesApi$wallet_productReleaseFactory(module, retrofitProvider);
  }

  public static FavoritesApi provideFavoritesApi$wallet_productRelease(WalletApiService instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesApi$wallet_productRelease(retrofit));
  }
}
