/*
 * Builds BookingNumberVM objects for Dagger in two steps. First it calls the constructor with a
 * reservation-number repository, an account repository, Resources and ForeignSubsPreferences. Then
 * it sets the server error handler fields of two base classes through their member injectors. Each
 * call to get draws fresh values from all six providers. Whether those values are shared instances
 * depends on how the providers are bound.
 */
package kg.o.nurtelecom.ui.booking_number;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.local_storage.ForeignSubsPreferences;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.AccountRepository;
import kg.o.nurtelecom.repository.ReservationPhoneNumberRepository;

public final class BookingNumberVM_Factory implements Factory<BookingNumberVM> {
  private final Provider<ReservationPhoneNumberRepository> reserveNumberRepoProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ForeignSubsPreferences> preferencesProvider;

  /**
   * Feeds the BaseVM injector; it is kept apart from the next provider even though both yield
   * ServerErrorHandler.
   */
  private final Provider<ServerErrorHandler> baseVMServerErrorHandlerProvider;

  /**
   * Feeds the BaseViewModel injector; it may return the same handler as the provider above or a
   * different one.
   */
  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public BookingNumberVM_Factory(
      Provider<ReservationPhoneNumberRepository> reserveNumberRepoProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Resources> resourcesProvider, Provider<ForeignSubsPreferences> preferencesProvider,
      Provider<ServerErrorHandler> baseVMServerErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.reserveNumberRepoProvider = reserveNumberRepoProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.preferencesProvider = preferencesProvider;
    this.baseVMServerErrorHandlerProvider = baseVMServerErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  @Override
  public BookingNumberVM get() {
    // The constructor runs before any handler is injected, so this path has not yet set either
    // handler field during construction.
    BookingNumberVM instance = newInstance(reserveNumberRepoProvider.get(), accountRepositoryProvider.get(), resourcesProvider.get(), preferencesProvider.get());
    // The BaseVM handler is set first and the BaseViewModel handler second, the same order
    // BookingNumberVM_MembersInjector uses.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVMServerErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
    return instance;
  }

  public static BookingNumberVM_Factory create(
      Provider<ReservationPhoneNumberRepository> reserveNumberRepoProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Resources> resourcesProvider, Provider<ForeignSubsPreferences> preferencesProvider,
      Provider<ServerErrorHandler> baseVMServerErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    // Stores the providers as given; none is called until get runs.
    return new BookingNumberVM_Factory(reserveNumberRepoProvider, accountRepositoryProvider, resourcesProvider, preferencesProvider, baseVMServerErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  public static BookingNumberVM newInstance(
      ReservationPhoneNumberRepository reserveNumberRepo, AccountRepository accountRepository,
      Resources resources, ForeignSubsPreferences preferences) {
    // A bare constructor call with no member injection; a caller using it directly must set both
    // handlers, for example with BookingNumberVM_MembersInjector.
    return new BookingNumberVM(reserveNumberRepo, accountRepository, resources, preferences);
  }
}
