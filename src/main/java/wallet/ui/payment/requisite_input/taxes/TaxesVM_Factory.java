/*
 * Builds TaxesVM objects for Dagger. get first constructs the view model with its one constructor
 * dependency, TaxesRepo, then passes seven more dependencies to it through BaseVM_MembersInjector
 * and BasePaymentVM_MembersInjector. The factory holds its providers without resolving them when
 * it is made. Each of the eight providers is asked for a value only inside get, once per call.
 */
package wallet.ui.payment.requisite_input.taxes;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;
import storage.repo.BalanceSourceRepo;

import wallet.repository.ServiceAvailabilityRepository;
import wallet.repository.ServiceRepository;
import wallet.repository.TaxesRepo;
import wallet.ui.payment.base.BasePaymentVM_MembersInjector;

public final class TaxesVM_Factory implements Factory<TaxesVM> {
  /**
   * Only this provider feeds the constructor; the other seven feed the injection calls made after
   * construction.
   */
  private final Provider<TaxesRepo> taxesRepoProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private final Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider;

  public TaxesVM_Factory(
      Provider<TaxesRepo> taxesRepoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider) {
    this.taxesRepoProvider = taxesRepoProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.balanceSourceRepoProvider = balanceSourceRepoProvider;
    this.serviceAvailabilityRepositoryProvider = serviceAvailabilityRepositoryProvider;
  }

  @Override 
  public TaxesVM get() {
    // Construction has to come first because the injector calls need an existing instance, so
    // nothing from the seven later dependencies is set by this factory while the TaxesVM
    // constructor runs.
    TaxesVM instance = newInstance(taxesRepoProvider.get());
    // Each call takes a fresh get from its provider, so whether two TaxesVM objects share a
    // dependency depends on how that dependency is bound, not on this factory.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BasePaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePaymentVM_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    BasePaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BasePaymentVM_MembersInjector.injectServiceRepository(instance, serviceRepositoryProvider.get());
    BasePaymentVM_MembersInjector.injectBalanceSourceRepo(instance, balanceSourceRepoProvider.get());
    BasePaymentVM_MembersInjector.injectServiceAvailabilityRepository(instance, serviceAvailabilityRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order; every parameter
   * has a distinct type, so a swapped argument fails to compile instead of miswiring.
   */
  public static TaxesVM_Factory create(Provider<TaxesRepo> taxesRepoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider) {
    return new TaxesVM_Factory(taxesRepoProvider, serverErrorHandlerProvider, resourcesProvider, settingsPreferenceProvider, appPrefsProvider, serviceRepositoryProvider, balanceSourceRepoProvider, serviceAvailabilityRepositoryProvider);
  }

  /**
   * Creates a TaxesVM from its TaxesRepo alone, with none of the seven injected members supplied.
   * A caller using it directly has to inject them itself, for example through
   * TaxesVM_MembersInjector.
   */
  public static TaxesVM newInstance(TaxesRepo taxesRepo) {
    return new TaxesVM(taxesRepo);
  }
}
