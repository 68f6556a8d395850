/*
 * Writes the ServerErrorHandler into an already-built RequestedServiceInfoVM through the base view
 * model injector. The handler is fetched from the stored provider each time injectMembers runs,
 * mirroring the second step of RequestedServiceInfoVM_Factory.get.
 */
package kg.o.gov_service.ui.request_info;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestedServiceInfoVM_MembersInjector implements MembersInjector<RequestedServiceInfoVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public RequestedServiceInfoVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<RequestedServiceInfoVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new RequestedServiceInfoVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RequestedServiceInfoVM instance) {
    // Only the base view model field is set; constructor dependencies are not touched.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
