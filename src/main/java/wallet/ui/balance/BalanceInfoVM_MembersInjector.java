/*
 * Sets the ServerErrorHandler on a BalanceInfoVM that already exists, which is the same
 * post-construction step BalanceInfoVM_Factory.get performs after newInstance.
 */
package wallet.ui.balance;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceInfoVM_MembersInjector implements MembersInjector<BalanceInfoVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public BalanceInfoVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<BalanceInfoVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new BalanceInfoVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BalanceInfoVM instance) {
    // A value is requested from the provider on each call, and the assignment itself is left to
    // BaseVM_MembersInjector.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
