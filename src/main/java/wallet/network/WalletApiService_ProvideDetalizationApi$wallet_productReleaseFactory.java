/*
 * Supplies DetalizationApi to Dagger: get takes a Retrofit from retrofitProvider and passes it to
 * the WalletApiService module's provider method through the static provide method. create builds
 * the factory from the module and the provider.
 */
package wallet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import wallet.network.api.DetalizationApi;

public final class WalletApiService_ProvideDetalizationApi$wallet_productReleaseFactory implements Factory<DetalizationApi> {
  private final WalletApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletApiService_ProvideDetalizationApi$wallet_productReleaseFactory(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DetalizationApi get() {
    // The provider is asked for Retrofit on every get, so any reuse of one Retrofit depends on how
    // that provider is bound.
    return provideDetalizationApi$wallet_productRelease(module, retrofitProvider.get());
  }

  public static WalletApiService_ProvideDetalizationApi$wallet_productReleaseFactory create(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    return new WalletApiService_ProvideDetalizationApi$wallet_productReleaseFactory(module, retrofitProvider);
  }

  public static DetalizationApi provideDetalizationApi$wallet_productRelease(WalletApiService instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDetalizationApi$wallet_productRelease(retrofit));
  }
}
