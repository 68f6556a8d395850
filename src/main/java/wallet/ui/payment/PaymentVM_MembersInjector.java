/*
 * Sets the inherited server error handler on a PaymentVM that already exists, through
 * BaseVM_MembersInjector. PaymentVM_Factory.get() performs this same single step after
 * constructing the view model.
 */
package wallet.ui.payment;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentVM_MembersInjector implements MembersInjector<PaymentVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public PaymentVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<PaymentVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new PaymentVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PaymentVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
