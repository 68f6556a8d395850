/*
 * Builds TINConfirmationVM objects for Dagger. The account repository goes in through the
 * constructor, and seven more dependencies are then set on the new object through the static
 * inject methods of BaseVM_MembersInjector and BasePaymentVM_MembersInjector. The factory keeps
 * only Provider references, so no dependency is resolved until get() runs. Each get() call
 * constructs a fresh view model and asks every provider once.
 */
package wallet.ui.payment.requisite_input.inn;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;
import storage.repo.BalanceSourceRepo;

import wallet.repository.AccountRepository;
import wallet.repository.ServiceAvailabilityRepository;
import wallet.repository.ServiceRepository;
import wallet.ui.payment.base.BasePaymentVM_MembersInjector;

public final class TINConfirmationVM_Factory implements Factory<TINConfirmationVM> {
  /**
   * Only this provider feeds the constructor. The other seven are set after construction, so their
   * values are not available inside TINConfirmationVM's constructor.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private final Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider;

  /**
   * No provider is queried here, so resolving a dependency, and any failure that raises, waits
   * until get().
   */
  public TINConfirmationVM_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.balanceSourceRepoProvider = balanceSourceRepoProvider;
    this.serviceAvailabilityRepositoryProvider = serviceAvailabilityRepositoryProvider;
  }

  @Override
  public TINConfirmationVM get() {
    // The object has to be built first because every inject call below needs an existing instance
    // to write into.
    TINConfirmationVM instance = newInstance(accountRepositoryProvider.get());
    // Members are set from the most general injector, BaseVM, before the BasePaymentVM ones. If
    // any provider throws along the way, the half-filled object is never returned.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BasePaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePaymentVM_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    BasePaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BasePaymentVM_MembersInjector.injectServiceRepository(instance, serviceRepositoryProvider.get());
    BasePaymentVM_MembersInjector.injectBalanceSourceRepo(instance, balanceSourceRepoProvider.get());
    BasePaymentVM_MembersInjector.injectServiceAvailabilityRepository(instance, serviceAvailabilityRepositoryProvider.get());
    // Nothing is cached, so two get() calls yield two separate view models.
    return instance;
  }

  /**
   * Static route to the constructor; the parameters pass through in the same positional order the
   * constructor declares.
   */
  public static TINConfirmationVM_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider) {
    return new TINConfirmationVM_Factory(accountRepositoryProvider, serverErrorHandlerProvider, resourcesProvider, settingsPreferenceProvider, appPrefsProvider, serviceRepositoryProvider, balanceSourceRepoProvider, serviceAvailabilityRepositoryProvider);
  }

  /**
   * Builds the bare view model with only the account repository. The seven members injected in
   * get() stay unset when this is called directly.
   */
  public static TINConfirmationVM newInstance(AccountRepository accountRepository) {
    return new TINConfirmationVM(accountRepository);
  }
}
