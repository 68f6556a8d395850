/*
 * Injects only the ServerErrorHandler member of an existing LkLotteryVM by reusing the base view
 * model's injector. Unlike the view model factory, it never constructs the instance.
 */
package kg.o.nurtelecom.lottery.lk.ui;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LkLotteryVM_MembersInjector implements MembersInjector<LkLotteryVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public LkLotteryVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<LkLotteryVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new LkLotteryVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LkLotteryVM instance) {
    // The handler is requested from the provider again on each injectMembers call.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
