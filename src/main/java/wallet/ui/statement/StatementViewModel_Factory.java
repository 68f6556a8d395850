/*
 * Builds StatementViewModel objects for Dagger. The constructor takes no arguments, so the only
 * dependency is the server error handler, which is set through BaseVM_MembersInjector after
 * newInstance returns.
 */
package wallet.ui.statement;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatementViewModel_Factory implements Factory<StatementViewModel> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public StatementViewModel_Factory(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public StatementViewModel get() {
    // No provider is read before construction, because the constructor takes no arguments.
    StatementViewModel instance = newInstance();
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static StatementViewModel_Factory create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new StatementViewModel_Factory(serverErrorHandlerProvider);
  }

  /**
   * Returns an instance whose error handler is not yet set.
   */
  public static StatementViewModel newInstance() {
    return new StatementViewModel();
  }
}
