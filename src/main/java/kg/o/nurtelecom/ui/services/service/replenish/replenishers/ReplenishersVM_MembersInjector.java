/*
 * Supplies the two server error handlers to a ReplenishersVM built elsewhere, the same pair of
 * steps ReplenishersVM_Factory.get() runs after construction. Each handler comes from its own
 * provider, so the two injectors receive values drawn independently.
 */
package kg.o.nurtelecom.ui.services.service.replenish.replenishers;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class ReplenishersVM_MembersInjector implements MembersInjector<ReplenishersVM> {
  private final Provider<ServerErrorHandler> baseVmErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  public ReplenishersVM_MembersInjector(
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    this.baseVmErrorHandlerProvider = baseVmErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
  }

  public static MembersInjector<ReplenishersVM> create(
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    return new ReplenishersVM_MembersInjector(baseVmErrorHandlerProvider, baseViewModelErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ReplenishersVM instance) {
    // The core.base step runs first and the kg.o.nurtelecom.base step second. Each get() is made
    // at call time, not when the injector is created, and if the first throws the second handler
    // is never passed.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVmErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
  }
}
