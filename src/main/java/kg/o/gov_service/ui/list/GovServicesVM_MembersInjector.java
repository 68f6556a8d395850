/*
 * Fills in the ServerErrorHandler on an existing GovServicesVM by delegating to the base view
 * model injector. Each injectMembers call fetches the handler from the provider, so the result
 * depends on that provider's scoping.
 */
package kg.o.gov_service.ui.list;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GovServicesVM_MembersInjector implements MembersInjector<GovServicesVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public GovServicesVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<GovServicesVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new GovServicesVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(GovServicesVM instance) {
    // Leaves the constructor-supplied repository, resources and preferences untouched.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
