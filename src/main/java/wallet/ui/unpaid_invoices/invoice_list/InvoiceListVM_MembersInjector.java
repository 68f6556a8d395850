/*
 * Sets the ServerErrorHandler on an InvoiceListVM that already exists, handing the work to
 * BaseVM_MembersInjector. It is the same member step that InvoiceListVM_Factory.get() performs
 * after construction, here applied to instances made another way.
 */
package wallet.ui.unpaid_invoices.invoice_list;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceListVM_MembersInjector implements MembersInjector<InvoiceListVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public InvoiceListVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<InvoiceListVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new InvoiceListVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(InvoiceListVM instance) {
    // The provider is asked on each call, not once when the injector is created.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
