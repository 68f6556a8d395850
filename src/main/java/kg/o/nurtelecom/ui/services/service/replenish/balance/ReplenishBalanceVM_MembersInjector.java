/*
 * Completes a ReplenishBalanceVM constructed elsewhere by supplying its server error handler, the
 * one step construction alone leaves out; create() wraps a provider and injectMembers() draws from
 * it on each call.
 */
package kg.o.nurtelecom.ui.services.service.replenish.balance;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplenishBalanceVM_MembersInjector implements MembersInjector<ReplenishBalanceVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ReplenishBalanceVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<ReplenishBalanceVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ReplenishBalanceVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ReplenishBalanceVM instance) {
    // The provider is asked on every call, so two injected instances may get different handlers
    // unless the provider returns a shared one.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
