/*
 * Builds VaccinationVM instances. get() reads a vaccination repository, an account repository, app
 * preferences, a Context and a scheduler provider, constructs the view model with them, and then
 * sets the server error handler through BaseVM_MembersInjector. create bundles the six providers
 * into a factory for a component to hold. newInstance constructs the view model from ready values
 * and does not set the handler.
 */
package kg.o.nurtelecom.ui.vaccination;

import android.content.Context;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.repository.AccountRepository;
import kg.o.nurtelecom.repository.VaccinationRepository;

import storage.prefs.AppPreferences;

public final class VaccinationVM_Factory implements Factory<VaccinationVM> {
  private final Provider<VaccinationRepository> vaccinationRepoProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<AppPreferences> preferencesProvider;

  /**
   * Supplies the constructor argument named appContext; which Context it yields is decided by the
   * provider's binding, not by this class.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public VaccinationVM_Factory(Provider<VaccinationRepository> vaccinationRepoProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<AppPreferences> preferencesProvider, Provider<Context> appContextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.vaccinationRepoProvider = vaccinationRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.preferencesProvider = preferencesProvider;
    this.appContextProvider = appContextProvider;
    this.schedulerProvider = schedulerProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public VaccinationVM get() {
    // Passes five values to the constructor in the order vaccination repo, account repo,
    // preferences, context, scheduler. The sixth provider is used only after construction.
    VaccinationVM instance = newInstance(vaccinationRepoProvider.get(), accountRepoProvider.get(), preferencesProvider.get(), appContextProvider.get(), schedulerProvider.get());
    // Without this step the instance would have no handler, because newInstance never sets one.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static VaccinationVM_Factory create(
      Provider<VaccinationRepository> vaccinationRepoProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<AppPreferences> preferencesProvider, Provider<Context> appContextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new VaccinationVM_Factory(vaccinationRepoProvider, accountRepoProvider, preferencesProvider, appContextProvider, schedulerProvider, serverErrorHandlerProvider);
  }

  public static VaccinationVM newInstance(VaccinationRepository vaccinationRepo,
      AccountRepository accountRepo, AppPreferences preferences, Context appContext,
      SchedulerProvider schedulerProvider) {
    return new VaccinationVM(vaccinationRepo, accountRepo, preferences, appContext, schedulerProvider);
  }
}
