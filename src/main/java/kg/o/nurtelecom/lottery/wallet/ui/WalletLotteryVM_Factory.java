/*
 * Creates WalletLotteryVM instances in two steps: the constructor receives a WalletLotteryRepo,
 * then a ServerErrorHandler is set through BaseVM_MembersInjector. Providers for both values are
 * stored at construction and read on each get call.
 */
package kg.o.nurtelecom.lottery.wallet.ui;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.lottery.wallet.repository.WalletLotteryRepo;

public final class WalletLotteryVM_Factory implements Factory<WalletLotteryVM> {
  private final Provider<WalletLotteryRepo> _repoProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public WalletLotteryVM_Factory(Provider<WalletLotteryRepo> _repoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this._repoProvider = _repoProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public WalletLotteryVM get() {
    WalletLotteryVM instance = newInstance(_repoProvider.get());
    // Injection runs only after the constructor returns, so code in the WalletLotteryVM
    // constructor runs before the handler is set.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static WalletLotteryVM_Factory create(Provider<WalletLotteryRepo> _repoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new WalletLotteryVM_Factory(_repoProvider, serverErrorHandlerProvider);
  }

  /**
   * Skips the handler step, so a caller using this directly must inject the handler itself, as
   * WalletLotteryVM_MembersInjector does.
   */
  public static WalletLotteryVM newInstance(WalletLotteryRepo _repo) {
    return new WalletLotteryVM(_repo);
  }
}
