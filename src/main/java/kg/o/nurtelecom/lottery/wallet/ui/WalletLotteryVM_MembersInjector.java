/*
 * Sets the ServerErrorHandler on a WalletLotteryVM that already exists. It uses the same
 * BaseVM_MembersInjector call that WalletLotteryVM_Factory.get makes after construction.
 */
package kg.o.nurtelecom.lottery.wallet.ui;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletLotteryVM_MembersInjector implements MembersInjector<WalletLotteryVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public WalletLotteryVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<WalletLotteryVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new WalletLotteryVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(WalletLotteryVM instance) {
    // Fetches a handler from the provider on each call and passes it along with the given
    // instance.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
