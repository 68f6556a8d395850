/*
 * Sets the server error handler on an AvailableMunicipalServicesVM that already exists.
 * injectMembers fetches a value from the provider on every call and passes it to the shared
 * BaseVM_MembersInjector, the same step the factory performs after construction.
 */
package wallet.ui.services_fines.add_bills;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvailableMunicipalServicesVM_MembersInjector implements MembersInjector<AvailableMunicipalServicesVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public AvailableMunicipalServicesVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<AvailableMunicipalServicesVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new AvailableMunicipalServicesVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AvailableMunicipalServicesVM instance) {
    // Repeated calls fetch the handler from the provider again each time and set it again.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
