/*
 * Sets the ServerErrorHandler on a BankCardInsertionVM that was constructed without it, doing the
 * same step BankCardInsertionVM_Factory.get performs after newInstance.
 */
package wallet.ui.card.credit.type;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardInsertionVM_MembersInjector implements MembersInjector<BankCardInsertionVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public BankCardInsertionVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<BankCardInsertionVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new BankCardInsertionVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BankCardInsertionVM instance) {
    // The handler provider is read on each call rather than once at creation, and the write is
    // left to BaseVM_MembersInjector.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
