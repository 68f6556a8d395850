/*
 * Injects only the server error handler into an already built BonusTariffVM, through the same
 * BaseVM injector the factory uses after construction.
 */
package kg.o.nurtelecom.ui.get_bonus.tariff;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusTariffVM_MembersInjector implements MembersInjector<BonusTariffVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public BonusTariffVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<BonusTariffVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new BonusTariffVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BonusTariffVM instance) {
    // Each call fetches a handler from the provider again and overwrites the one the instance
    // already holds.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
