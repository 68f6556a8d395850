/*
 * Sets the ServerErrorHandler on an existing RequestServiceVM by delegating to the base view model
 * injector. The provider is queried on every injectMembers call, so repeated calls may write a
 * different handler if the provider is unscoped.
 */
package kg.o.gov_service.ui.request_service;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestServiceVM_MembersInjector implements MembersInjector<RequestServiceVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public RequestServiceVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<RequestServiceVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new RequestServiceVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RequestServiceVM instance) {
    // Same single step RequestServiceVM_Factory.get runs after construction.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
