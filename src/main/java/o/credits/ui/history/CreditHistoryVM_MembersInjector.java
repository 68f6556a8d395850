/*
 * Gives an already built CreditHistoryVM its ServerErrorHandler without running its constructor.
 * injectMembers asks the stored provider for a handler on each call and passes it to
 * BaseVM_MembersInjector, the same step CreditHistoryVM_Factory.get performs after construction.
 */
package o.credits.ui.history;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditHistoryVM_MembersInjector implements MembersInjector<CreditHistoryVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public CreditHistoryVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<CreditHistoryVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new CreditHistoryVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CreditHistoryVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
