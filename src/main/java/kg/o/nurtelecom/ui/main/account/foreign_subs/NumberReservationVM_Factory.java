/*
 * Builds NumberReservationVM instances. get() passes five provider values to the constructor, then
 * sets the BaseVM and BaseViewModel server error handlers. Here Resources is a constructor
 * argument, so it is available during construction. No AccountVM resources injection happens for
 * this type. create only wraps the constructor, and newInstance constructs without setting the
 * handlers.
 */
package kg.o.nurtelecom.ui.main.account.foreign_subs;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.local_storage.ForeignSubsPreferences;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.AccountRepository;
import kg.o.nurtelecom.repository.ReservationPhoneNumberRepository;

import offices.domain.repository.ServiceCentersRepository;

public final class NumberReservationVM_Factory implements Factory<NumberReservationVM> {
  private final Provider<ServiceCentersRepository> repoProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<ForeignSubsPreferences> preferencesProvider;

  private final Provider<ReservationPhoneNumberRepository> reserveNumberRepoProvider;

  /**
   * Feeds the fifth constructor argument, not a member-injection step.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> baseVmErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  public NumberReservationVM_Factory(Provider<ServiceCentersRepository> repoProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<ForeignSubsPreferences> preferencesProvider,
      Provider<ReservationPhoneNumberRepository> reserveNumberRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.preferencesProvider = preferencesProvider;
    this.reserveNumberRepoProvider = reserveNumberRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.baseVmErrorHandlerProvider = baseVmErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
  }

  @Override
  public NumberReservationVM get() {
    // The arguments follow the constructor's parameter order; the two server error handlers are
    // still unset when the constructor runs.
    NumberReservationVM instance = newInstance(repoProvider.get(), accountRepoProvider.get(), preferencesProvider.get(), reserveNumberRepoProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVmErrorHandlerProvider.get());
    // The BaseViewModel handler goes in after the BaseVM one, matching
    // NumberReservationVM_MembersInjector.
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
    return instance;
  }

  public static NumberReservationVM_Factory create(
      Provider<ServiceCentersRepository> repoProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<ForeignSubsPreferences> preferencesProvider,
      Provider<ReservationPhoneNumberRepository> reserveNumberRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    return new NumberReservationVM_Factory(repoProvider, accountRepoProvider, preferencesProvider, reserveNumberRepoProvider, resourcesProvider, baseVmErrorHandlerProvider, baseViewModelErrorHandlerProvider);
  }

  /**
   * Returns the view model with no handler injection; callers using it directly must run
   * NumberReservationVM_MembersInjector.injectMembers to set them.
   */
  public static NumberReservationVM newInstance(ServiceCentersRepository repo,
      AccountRepository accountRepo, ForeignSubsPreferences preferences,
      ReservationPhoneNumberRepository reserveNumberRepo, Resources resources) {
    return new NumberReservationVM(repo, accountRepo, preferences, reserveNumberRepo, resources);
  }
}
