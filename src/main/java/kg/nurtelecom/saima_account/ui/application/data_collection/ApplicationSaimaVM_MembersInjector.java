/*
 * Injects the server error handler into an ApplicationSaimaVM that already exists. It touches only
 * the base-class field, because the dependencies the factory passes to the constructor are not
 * injected as members. Each injectMembers call takes a fresh value from the provider.
 */
package kg.nurtelecom.saima_account.ui.application.data_collection;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationSaimaVM_MembersInjector implements MembersInjector<ApplicationSaimaVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ApplicationSaimaVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<ApplicationSaimaVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ApplicationSaimaVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ApplicationSaimaVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
