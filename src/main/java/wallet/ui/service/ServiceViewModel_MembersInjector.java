/*
 * Sets the server error handler on a ServiceViewModel that already exists. injectMembers reads the
 * provider on each call and hands the value to the shared BaseVM_MembersInjector, which keeps this
 * class in step with the factory's own injection.
 */
package wallet.ui.service;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceViewModel_MembersInjector implements MembersInjector<ServiceViewModel> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ServiceViewModel_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<ServiceViewModel> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ServiceViewModel_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ServiceViewModel instance) {
    // Uses the same call as the factory's get, so both paths leave the instance in the same state.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
