/*
 * Sets the ServerErrorHandler on an AuthVM that already exists, delegating the assignment to
 * BaseVM_MembersInjector.
 */
package auth.ui;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthVM_MembersInjector implements MembersInjector<AuthVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public AuthVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<AuthVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new AuthVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AuthVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
