/*
 * Sets the server error handler on an existing SignInVM by delegating to BaseVM_MembersInjector.
 * Each injectMembers call draws a fresh value from the stored provider. It never creates an
 * instance itself.
 */
package kg.nurtelecom.saima_account.ui.sign_in.base;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInVM_MembersInjector implements MembersInjector<SignInVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public SignInVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<SignInVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new SignInVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SignInVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
