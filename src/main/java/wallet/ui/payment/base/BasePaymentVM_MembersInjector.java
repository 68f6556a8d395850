/*
 * Fills the dependency fields of a BasePaymentVM after it has been built, implementing Dagger's
 * MembersInjector. The seven providers are captured once, through the constructor or create, and
 * left untouched until injectMembers runs. Each injectMembers call then asks every provider for a
 * value and hands it to a static setter. The server error handler goes through
 * BaseVM_MembersInjector, and the six remaining fields go through this class's own public static
 * methods, which can also be called without an injector instance.
 */
package wallet.ui.payment.base;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import storage.prefs.AppPreferences;
import storage.repo.BalanceSourceRepo;

import wallet.repository.ServiceAvailabilityRepository;
import wallet.repository.ServiceRepository;

public final class BasePaymentVM_MembersInjector implements MembersInjector<BasePaymentVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private final Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is obtained until
   * injectMembers runs.
   */
  public BasePaymentVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.balanceSourceRepoProvider = balanceSourceRepoProvider;
    this.serviceAvailabilityRepositoryProvider = serviceAvailabilityRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static MembersInjector<BasePaymentVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider) {
    return new BasePaymentVM_MembersInjector(
        serverErrorHandlerProvider,
        resourcesProvider,
        settingsPreferenceProvider,
        appPrefsProvider,
        serviceRepositoryProvider,
        balanceSourceRepoProvider,
        serviceAvailabilityRepositoryProvider);
  }

  @Override
  public void injectMembers(BasePaymentVM instance) {
    // The server error handler setter lives in BaseVM_MembersInjector, and this call must stay
    // here or that inherited field is left unset on every BasePaymentVM.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    // Each provider's get() is called once per injectMembers call, so injecting two view models
    // makes two separate requests to every provider.
    injectResources(instance, resourcesProvider.get());
    injectSettingsPreference(instance, settingsPreferenceProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
    injectServiceRepository(instance, serviceRepositoryProvider.get());
    injectBalanceSourceRepo(instance, balanceSourceRepoProvider.get());
    injectServiceAvailabilityRepository(instance, serviceAvailabilityRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so resources in BasePaymentVM must stay visible to this package;
   * there is no null check, and a null argument is stored as-is.
   */
  public static void injectResources(BasePaymentVM instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectSettingsPreference(
      BasePaymentVM instance, SettingsPreference settingsPreference) {
    instance.settingsPreference = settingsPreference;
  }

  public static void injectAppPrefs(BasePaymentVM instance, AppPreferences appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectServiceRepository(
      BasePaymentVM instance, ServiceRepository serviceRepository) {
    instance.serviceRepository = serviceRepository;
  }

  public static void injectBalanceSourceRepo(
      BasePaymentVM instance, BalanceSourceRepo balanceSourceRepo) {
    instance.balanceSourceRepo = balanceSourceRepo;
  }

  public static void injectServiceAvailabilityRepository(
      BasePaymentVM instance, ServiceAvailabilityRepository serviceAvailabilityRepository) {
    instance.serviceAvailabilityRepository = serviceAvailabilityRepository;
  }
}
