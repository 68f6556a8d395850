/*
 * Supplies only the ServerErrorHandler to an InvoiceViewModel that already exists, through
 * BaseVM_MembersInjector, so it serves instances not built by InvoiceViewModel_Factory.
 */
package wallet.ui.invoice;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceViewModel_MembersInjector implements MembersInjector<InvoiceViewModel> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public InvoiceViewModel_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<InvoiceViewModel> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new InvoiceViewModel_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(InvoiceViewModel instance) {
    // A fresh provider lookup happens on every call, so each injection hands over whatever the
    // provider returns at that moment.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
