/*
 * Sets the server error handler on a TerminalsAndOfficesVM that already exists, for objects Dagger
 * injects into but did not construct. It applies the same BaseVM_MembersInjector step that
 * TerminalsAndOfficesVM_Factory.get() runs after construction.
 */
package wallet.ui.withdrawal.cashout_terminals;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminalsAndOfficesVM_MembersInjector implements MembersInjector<TerminalsAndOfficesVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public TerminalsAndOfficesVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<TerminalsAndOfficesVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new TerminalsAndOfficesVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TerminalsAndOfficesVM instance) {
    // The provider is queried on each injectMembers call, so repeated calls receive whatever
    // instance the provider hands out at that moment.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
