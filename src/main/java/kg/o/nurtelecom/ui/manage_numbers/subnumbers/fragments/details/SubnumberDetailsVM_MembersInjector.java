/*
 * Sets the server error handler on a SubnumberDetailsVM that already exists. It is the same
 * BaseVM_MembersInjector step that SubnumberDetailsVM_Factory.get() runs right after construction.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubnumberDetailsVM_MembersInjector implements MembersInjector<SubnumberDetailsVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public SubnumberDetailsVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<SubnumberDetailsVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new SubnumberDetailsVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SubnumberDetailsVM instance) {
    // The provider is asked on each call, so calling this twice may set a different handler,
    // depending on the provider's scope.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
