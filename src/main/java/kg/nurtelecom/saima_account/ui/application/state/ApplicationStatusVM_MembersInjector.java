/*
 * Sets only the server error handler on an ApplicationStatusVM that already exists, by taking a
 * handler from the stored provider and passing it to the base-class injector. The resources,
 * handler and repository given to the constructor are not touched here.
 */
package kg.nurtelecom.saima_account.ui.application.state;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationStatusVM_MembersInjector implements MembersInjector<ApplicationStatusVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ApplicationStatusVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<ApplicationStatusVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ApplicationStatusVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ApplicationStatusVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
