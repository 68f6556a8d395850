/*
 * Sets the ServerErrorHandler on an existing UnpaidBillVM, whose six constructor dependencies are
 * supplied elsewhere, through the same BaseVM helper the factory uses.
 */
package wallet.ui.unpaid.unpaid_bills;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnpaidBillVM_MembersInjector implements MembersInjector<UnpaidBillVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public UnpaidBillVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<UnpaidBillVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new UnpaidBillVM_MembersInjector(serverErrorHandlerProvider);
  }

  /**
   * Resolves the provider anew on every call, so repeated injection of one instance asks the
   * provider each time.
   */
  @Override
  public void injectMembers(UnpaidBillVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
