/*
 * Supplies AccountApi by handing a Retrofit instance to
 * WalletWebservice.provideAccountApi$network_api_productRelease. The Retrofit provider is asked
 * for an instance on every get(), and the module call is repeated each time, with no caching in
 * this factory.
 */
package kg.o.nurtelecom.network_api.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.wallet.api.AccountApi;

import retrofit2.Retrofit;

public final class WalletWebservice_ProvideAccountApi$network_api_productReleaseFactory implements Factory<AccountApi> {
  private final WalletWebservice module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletWebservice_ProvideAccountApi$network_api_productReleaseFactory(WalletWebservice module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    // Which Retrofit arrives depends on how the provider is bound, not on this factory.
    return provideAccountApi$network_api_productRelease(module, retrofitProvider.get());
  }

  public static WalletWebservice_ProvideAccountApi$network_api_productReleaseFactory create(WalletWebservice module, Provider<Retrofit> retrofitProvider) {
    return new WalletWebservice_ProvideAccountApi$network_api_productReleaseFactory(module, retrofitProvider);
  }

  public static AccountApi provideAccountApi$network_api_productRelease(WalletWebservice instance, Retrofit retrofit) {
    // A null result from the module throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApi$network_api_productRelease(retrofit));
  }
}
