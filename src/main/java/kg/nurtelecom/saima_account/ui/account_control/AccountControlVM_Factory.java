/*
 * Builds AccountControlVM objects in two steps. First the constructor receives a ManageSaimaRepo,
 * and then BaseVM_MembersInjector sets the server error handler on the new instance. get() carries
 * out both steps, in that order, for every request.
 */
package kg.nurtelecom.saima_account.ui.account_control;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.repo.ManageSaimaRepo;

public final class AccountControlVM_Factory implements Factory<AccountControlVM> {
  private final Provider<ManageSaimaRepo> repoProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public AccountControlVM_Factory(Provider<ManageSaimaRepo> repoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public AccountControlVM get() {
    // The repository provider is resolved first, and the error handler is set only after the
    // constructor has returned, so code running inside the AccountControlVM constructor cannot
    // rely on it.
    AccountControlVM instance = newInstance(repoProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static AccountControlVM_Factory create(Provider<ManageSaimaRepo> repoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new AccountControlVM_Factory(repoProvider, serverErrorHandlerProvider);
  }

  /**
   * Runs only the constructor step; the error handler injection done in get() is not applied here.
   */
  public static AccountControlVM newInstance(ManageSaimaRepo repo) {
    return new AccountControlVM(repo);
  }
}
