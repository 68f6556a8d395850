/*
 * Injects the ServerErrorHandler into an already constructed BankCardViewModel, which matches the
 * second step of BankCardViewModel_Factory.get.
 */
package wallet.ui.card;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardViewModel_MembersInjector implements MembersInjector<BankCardViewModel> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public BankCardViewModel_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<BankCardViewModel> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new BankCardViewModel_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BankCardViewModel instance) {
    // Each call fetches a value from the provider and hands the actual assignment to
    // BaseVM_MembersInjector.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
