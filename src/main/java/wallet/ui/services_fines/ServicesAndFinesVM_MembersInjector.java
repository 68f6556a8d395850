/*
 * Sets the server error handler on a ServicesAndFinesVM that already exists. It relies on the same
 * BaseVM_MembersInjector call as the factory and reads the provider once per injectMembers call.
 */
package wallet.ui.services_fines;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicesAndFinesVM_MembersInjector implements MembersInjector<ServicesAndFinesVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ServicesAndFinesVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<ServicesAndFinesVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ServicesAndFinesVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ServicesAndFinesVM instance) {
    // Only the base class field is injected here. ServicesAndFinesVM's own dependencies come
    // through its constructor.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
