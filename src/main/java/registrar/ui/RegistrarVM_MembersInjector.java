/*
 * Sets the ServerErrorHandler on an already built RegistrarVM, for cases where Dagger injects
 * members rather than constructing the object. Each injectMembers call takes a new value from the
 * provider and delegates the field write to BaseVM_MembersInjector.
 */
package registrar.ui;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrarVM_MembersInjector implements MembersInjector<RegistrarVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public RegistrarVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<RegistrarVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new RegistrarVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RegistrarVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
