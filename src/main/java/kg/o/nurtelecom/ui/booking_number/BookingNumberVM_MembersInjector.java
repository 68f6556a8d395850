/*
 * Sets the two ServerErrorHandler fields on a BookingNumberVM that already exists, one through
 * BaseVM's injector and one through BaseViewModel's. It draws a new value from each provider on
 * every injectMembers call. It performs the same injection steps as BookingNumberVM_Factory.get
 * but does not construct the object.
 */
package kg.o.nurtelecom.ui.booking_number;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class BookingNumberVM_MembersInjector implements MembersInjector<BookingNumberVM> {
  private final Provider<ServerErrorHandler> baseVMServerErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public BookingNumberVM_MembersInjector(
      Provider<ServerErrorHandler> baseVMServerErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.baseVMServerErrorHandlerProvider = baseVMServerErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  public static MembersInjector<BookingNumberVM> create(
      Provider<ServerErrorHandler> baseVMServerErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new BookingNumberVM_MembersInjector(baseVMServerErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BookingNumberVM instance) {
    // The BaseVM handler is set before the BaseViewModel one, in the same order as the factory, so
    // both paths leave an instance in the same state.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVMServerErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
  }
}
