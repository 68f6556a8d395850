/*
 * Sets the server error handler on an ApplicationConfirmationVM that already exists by passing the
 * provider's value to the base view model's injector. The factory in the same package does this
 * step itself, so this injector covers objects that factory did not build.
 */
package o.credits.new_ui.application.pdl;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationConfirmationVM_MembersInjector implements MembersInjector<ApplicationConfirmationVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ApplicationConfirmationVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<ApplicationConfirmationVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ApplicationConfirmationVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ApplicationConfirmationVM instance) {
    // One provider lookup per call; no other member of the object is touched.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
