/*
 * Builds GetBonusApi for Dagger by calling the WalletApiService module's provider method with a
 * Retrofit taken from retrofitProvider. get performs the lookup, and the static provide method
 * makes the call and checks its result.
 */
package wallet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.wallet.api.GetBonusApi;

import retrofit2.Retrofit;

public final class WalletApiService_ProvideGetBonusApi$wallet_productReleaseFactory implements Factory<GetBonusApi> {
  private final WalletApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletApiService_ProvideGetBonusApi$wallet_productReleaseFactory(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetBonusApi get() {
    // Each get asks the provider for Retrofit again and makes a fresh call to the module; no
    // instance is kept here.
    return provideGetBonusApi$wallet_productRelease(module, retrofitProvider.get());
  }

  public static WalletApiService_ProvideGetBonusApi$wallet_productReleaseFactory create(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    return new WalletApiService_ProvideGetBonusApi$wallet_productReleaseFactory(module, retrofitProvider);
  }

  public static GetBonusApi provideGetBonusApi$wallet_productRelease(WalletApiService instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetBonusApi$wallet_productRelease(retrofit));
  }
}
