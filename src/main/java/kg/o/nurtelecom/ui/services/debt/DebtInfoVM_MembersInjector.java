/*
 * Supplies the ServerErrorHandler to a DebtInfoVM that already exists, such as one made through
 * DebtInfoVM_Factory.newInstance. injectMembers asks the provider for a handler on every call and
 * passes it, with the instance, to BaseVM_MembersInjector.
 */
package kg.o.nurtelecom.ui.services.debt;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebtInfoVM_MembersInjector implements MembersInjector<DebtInfoVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public DebtInfoVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<DebtInfoVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new DebtInfoVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DebtInfoVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
