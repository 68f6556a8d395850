/*
 * Dagger factory that supplies an AuthApi by passing a Retrofit from retrofitProvider to the
 * WalletApiService module's provider method. get fetches the Retrofit and delegates to the static
 * method, which the component can also call directly.
 */
package wallet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import wallet.network.api.AuthApi;

public final class WalletApiService_ProvideAuthApiService$wallet_productReleaseFactory implements Factory<AuthApi> {
  private final WalletApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletApiService_ProvideAuthApiService$wallet_productReleaseFactory(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    // Asks the provider for Retrofit on every call; nothing is cached here, so any sharing comes
    // from how the provider is bound.
    return provideAuthApiService$wallet_productRelease(module, retrofitProvider.get());
  }

  public static WalletApiService_ProvideAuthApiService$wallet_productReleaseFactory create(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    return new WalletApiService_ProvideAuthApiService$wallet_productReleaseFactory(module, retrofitProvider);
  }

  public static AuthApi provideAuthApiService$wallet_productRelease(WalletApiService instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApiService$wallet_productRelease(retrofit));
  }
}
