/*
 * Provides TaxesApi to Dagger by forwarding to the WalletApiService module. The constructor
 * records the module and a Retrofit provider. get() resolves the Retrofit at call time and passes
 * both to the static method. That method calls provideTaxesApi$wallet_productRelease and fails
 * fast on null.
 */
package wallet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import wallet.network.api.TaxesApi;

public final class WalletApiService_ProvideTaxesApi$wallet_productReleaseFactory implements Factory<TaxesApi> {
  private final WalletApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletApiService_ProvideTaxesApi$wallet_productReleaseFactory(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaxesApi get() {
    return provideTaxesApi$wallet_productRelease(module, retrofitProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used when wiring the binding graph.
   */
  public static WalletApiService_ProvideTaxesApi$wallet_productReleaseFactory create(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    return new WalletApiService_ProvideTaxesApi$wallet_productReleaseFactory(module, retrofitProvider);
  }

  public static TaxesApi provideTaxesApi$wallet_productRelease(WalletApiService instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTaxesApi$wallet_productRelease(retrofit));
  }
}
