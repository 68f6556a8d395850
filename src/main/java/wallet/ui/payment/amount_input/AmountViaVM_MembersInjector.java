/*
 * Sets the inherited server error handler on an AmountViaVM that already exists, by delegating to
 * BaseVM_MembersInjector. AmountViaVM_Factory.get() performs the same single step right after it
 * constructs the view model.
 */
package wallet.ui.payment.amount_input;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmountViaVM_MembersInjector implements MembersInjector<AmountViaVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public AmountViaVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<AmountViaVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new AmountViaVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AmountViaVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
