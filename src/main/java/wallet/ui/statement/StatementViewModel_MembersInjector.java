/*
 * Sets the server error handler on a StatementViewModel that already exists, through the shared
 * BaseVM_MembersInjector. This is the only dependency the type receives, and injectMembers reads
 * the provider afresh on each call.
 */
package wallet.ui.statement;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatementViewModel_MembersInjector implements MembersInjector<StatementViewModel> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public StatementViewModel_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<StatementViewModel> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new StatementViewModel_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(StatementViewModel instance) {
    // The handler comes from the provider on each call, so its scope decides whether instances
    // share one handler.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
