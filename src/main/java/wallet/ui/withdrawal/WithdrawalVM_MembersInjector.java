/*
 * Sets the ServerErrorHandler on an already built WithdrawalVM through BaseVM_MembersInjector. It
 * covers the one member that WithdrawalVM_Factory.get() injects after construction, for instances
 * created elsewhere.
 */
package wallet.ui.withdrawal;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalVM_MembersInjector implements MembersInjector<WithdrawalVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public WithdrawalVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<WithdrawalVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new WithdrawalVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(WithdrawalVM instance) {
    // The handler provider is queried on each injection call, not cached when the injector is
    // created.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
