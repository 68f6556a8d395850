/*
 * Supplies the ServerErrorHandler to an already constructed GovServiceRequestsVM. It delegates to
 * BaseVM_MembersInjector, so the handler is set the same way as in the factory's get.
 */
package kg.o.gov_service.ui.requests;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GovServiceRequestsVM_MembersInjector implements MembersInjector<GovServiceRequestsVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public GovServiceRequestsVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<GovServiceRequestsVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new GovServiceRequestsVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(GovServiceRequestsVM instance) {
    // The provider is queried on each call rather than once in the constructor.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
