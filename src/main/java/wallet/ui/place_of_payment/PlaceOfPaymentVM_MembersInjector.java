/*
 * Injects the only dependency of PlaceOfPaymentVM that is set after construction, the server error
 * handler, into an instance built elsewhere. The four constructor dependencies are not touched
 * here.
 */
package wallet.ui.place_of_payment;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceOfPaymentVM_MembersInjector implements MembersInjector<PlaceOfPaymentVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public PlaceOfPaymentVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<PlaceOfPaymentVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new PlaceOfPaymentVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PlaceOfPaymentVM instance) {
    // Reads the provider on each call and passes the value to the BaseVM helper. This is the same
    // step PlaceOfPaymentVM_Factory.get takes after construction.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
