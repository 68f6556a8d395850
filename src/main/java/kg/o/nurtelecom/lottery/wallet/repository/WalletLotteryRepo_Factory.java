/*
 * Builds WalletLotteryRepo objects from a WalletLotteryApi and a SchedulerProvider, each taken
 * from its own provider when get is called. The static newInstance lets a caller that already
 * holds both values build a repo without providers.
 */
package kg.o.nurtelecom.lottery.wallet.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.lottery.wallet.network.WalletLotteryApi;

public final class WalletLotteryRepo_Factory implements Factory<WalletLotteryRepo> {
  private final Provider<WalletLotteryApi> _apiProvider;

  private final Provider<SchedulerProvider> _providerProvider;

  public WalletLotteryRepo_Factory(Provider<WalletLotteryApi> _apiProvider,
      Provider<SchedulerProvider> _providerProvider) {
    this._apiProvider = _apiProvider;
    this._providerProvider = _providerProvider;
  }

  @Override
  public WalletLotteryRepo get() {
    // Both providers are read on every call, the api first, so each call constructs a new
    // WalletLotteryRepo. No null check is made on either argument here.
    return newInstance(_apiProvider.get(), _providerProvider.get());
  }

  public static WalletLotteryRepo_Factory create(Provider<WalletLotteryApi> _apiProvider,
      Provider<SchedulerProvider> _providerProvider) {
    return new WalletLotteryRepo_Factory(_apiProvider, _providerProvider);
  }

  public static WalletLotteryRepo newInstance(WalletLotteryApi _api, SchedulerProvider _provider) {
    return new WalletLotteryRepo(_api, _provider);
  }
}
