/*
 * Fills in the ServerErrorHandler on a PaymentHistoryVM that already exists, delegating to
 * BaseVM_MembersInjector; constructor dependencies such as the repository are not touched.
 */
package kg.nurtelecom.saima_account.ui.fragments.payment_history;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentHistoryVM_MembersInjector implements MembersInjector<PaymentHistoryVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public PaymentHistoryVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<PaymentHistoryVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new PaymentHistoryVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryVM instance) {
    // The constructor only stores the provider, so a null provider fails here, when injectMembers
    // first calls get() on it.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
