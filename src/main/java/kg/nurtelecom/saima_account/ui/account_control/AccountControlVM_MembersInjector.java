/*
 * Sets the server error handler on an already constructed AccountControlVM. It stores one provider
 * and delegates to BaseVM_MembersInjector, the same step AccountControlVM_Factory.get() performs
 * after construction.
 */
package kg.nurtelecom.saima_account.ui.account_control;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountControlVM_MembersInjector implements MembersInjector<AccountControlVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public AccountControlVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<AccountControlVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new AccountControlVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AccountControlVM instance) {
    // The provider is queried on every injection, so injecting twice asks it twice.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
