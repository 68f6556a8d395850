/*
 * Sets only the ServerErrorHandler on an existing AvailableMunicipalServicesVM, while the
 * repository and Resources reach it through its constructor and are outside this injector.
 * injectMembers calls the provider each time it runs, so injecting the same instance twice
 * resolves the handler twice.
 */
package wallet.ui.unpaid.add_bill;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvailableMunicipalServicesVM_MembersInjector
    implements MembersInjector<AvailableMunicipalServicesVM> {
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
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
