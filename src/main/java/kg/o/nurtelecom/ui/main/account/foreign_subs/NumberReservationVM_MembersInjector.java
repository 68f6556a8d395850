/*
 * Sets the BaseVM and BaseViewModel server error handlers on an existing NumberReservationVM. It
 * runs the same two steps, in the same order, as NumberReservationVM_Factory.get() after
 * construction. Resources is not injected here because it is a constructor argument of this view
 * model.
 */
package kg.o.nurtelecom.ui.main.account.foreign_subs;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class NumberReservationVM_MembersInjector implements MembersInjector<NumberReservationVM> {
  private final Provider<ServerErrorHandler> baseVmErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  public NumberReservationVM_MembersInjector(
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    this.baseVmErrorHandlerProvider = baseVmErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
  }

  public static MembersInjector<NumberReservationVM> create(
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    return new NumberReservationVM_MembersInjector(baseVmErrorHandlerProvider, baseViewModelErrorHandlerProvider);
  }

  @Override
  public void injectMembers(NumberReservationVM instance) {
    // Each call draws new handlers from both providers, so calling it again replaces the handlers
    // set earlier.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVmErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
  }
}
