/*
 * Supplies a WalletLotteryApi to Dagger's object graph by passing a Retrofit to a method of
 * WalletLotteryModule. The module is fixed when the factory is built. The Retrofit is fetched from
 * its provider on each get call, and the result is null-checked before it is returned.
 */
package kg.o.nurtelecom.lottery.wallet.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.lottery.wallet.network.WalletLotteryApi;

import retrofit2.Retrofit;

public final class WalletLotteryModule_ProvideWalletLotteryApi$wallet_productReleaseFactory implements Factory<WalletLotteryApi> {
  private final WalletLotteryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletLotteryModule_ProvideWalletLotteryApi$wallet_productReleaseFactory(
      WalletLotteryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletLotteryApi get() {
    // Nothing is cached here, so every call asks the provider for a Retrofit and runs the module
    // method again.
    return provideWalletLotteryApi$wallet_productRelease(module, retrofitProvider.get());
  }

  public static WalletLotteryModule_ProvideWalletLotteryApi$wallet_productReleaseFactory create(
      WalletLotteryModule module, Provider<Retrofit> retrofitProvider) {
    return new WalletLotteryModule_ProvideWalletLotteryApi$wallet_productReleaseFactory(module, retrofitProvider);
  }

  public static WalletLotteryApi provideWalletLotteryApi$wallet_productRelease(
      WalletLotteryModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a WalletLotteryApi from this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletLotteryApi$wallet_productRelease(retrofit));
  }
}
