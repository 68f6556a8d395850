/*
 * Supplies MoneyTransfersApi from a Retrofit instance through
 * WalletWebservice.provideMoneyTransfersApi$network_api_productRelease. On each get(), the factory
 * takes a Retrofit from its provider and asks the module for the API again, keeping no instance of
 * its own. The static provide method lets callers skip the factory object.
 */
package kg.o.nurtelecom.network_api.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.wallet.api.MoneyTransfersApi;

import retrofit2.Retrofit;

public final class WalletWebservice_ProvideMoneyTransfersApi$network_api_productReleaseFactory implements Factory<MoneyTransfersApi> {
  private final WalletWebservice module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletWebservice_ProvideMoneyTransfersApi$network_api_productReleaseFactory(WalletWebservice module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MoneyTransfersApi get() {
    // The Retrofit is resolved lazily, on each call.
    return provideMoneyTransfersApi$network_api_productRelease(module, retrofitProvider.get());
  }

  public static WalletWebservice_ProvideMoneyTransfersApi$network_api_productReleaseFactory create(WalletWebservice module, Provider<Retrofit> retrofitProvider) {
    return new WalletWebservice_ProvideMoneyTransfersApi$network_api_productReleaseFactory(module, retrofitProvider);
  }

  public static MoneyTransfersApi provideMoneyTransfersApi$network_api_productRelease(WalletWebservice instance, Retrofit retrofit) {
    // Fails with an exception when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMoneyTransfersApi$network_api_productRelease(retrofit));
  }
}
