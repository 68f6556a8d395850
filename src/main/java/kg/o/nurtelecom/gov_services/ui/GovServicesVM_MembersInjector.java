/*
 * Sets the ServerErrorHandler on an existing GovServicesVM by passing it to the base class
 * injector. It serves view models that were created without this factory's get().
 */
package kg.o.nurtelecom.gov_services.ui;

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
    // Each call takes a handler from the provider afresh rather than reusing one stored in this
    // injector.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
