/*
 * Supplies the ServerErrorHandler to an existing ServicesSaimaVM through BaseVM_MembersInjector,
 * leaving alone the repository and Resources, which only the constructor receives.
 */
package kg.nurtelecom.saima_account.ui.services;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicesSaimaVM_MembersInjector implements MembersInjector<ServicesSaimaVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ServicesSaimaVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<ServicesSaimaVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ServicesSaimaVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ServicesSaimaVM instance) {
    // The provider's get() runs on every injectMembers call, so a null provider passed to the
    // constructor fails only at this point.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
