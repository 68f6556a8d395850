/*
 * Builds SpecialServicePaymentVM objects in two stages. First, an AccountRepository value is
 * fetched and passed to the constructor. Then nine further values are set on the new instance
 * through static injector helpers. The ten providers are stored once and read on every get call,
 * so each get creates a new view model and asks each provider for one value. AccountRepository is
 * therefore the only dependency the view model's constructor can use; the others appear only as
 * get reaches them.
 */
package wallet.ui.payment.amount_input.special_services;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;
import storage.repo.AppDynamicFeatureRepo;
import storage.repo.BalanceSourceRepo;

import wallet.repository.AccountRepository;
import wallet.repository.PaymentRepo;
import wallet.repository.ServiceAvailabilityRepository;
import wallet.repository.ServiceRepository;
import wallet.ui.payment.amount_input.AmountInputVM_MembersInjector;
import wallet.ui.payment.base.BasePaymentVM_MembersInjector;

/**
 * Holds ten final provider references and nothing else, so one factory can serve any number of get
 * calls.
 */
public final class SpecialServicePaymentVM_Factory implements Factory<SpecialServicePaymentVM> {
  /**
   * Feeds only the constructor argument in get, unlike the other nine providers, which feed the
   * injector helpers. This is why SpecialServicePaymentVM_MembersInjector has no matching field.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private final Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider;

  private final Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  /**
   * Records the ten providers without calling any of them. Every parameter has a distinct type, so
   * a call with providers in the wrong order fails to compile instead of wiring the wrong value.
   */
  public SpecialServicePaymentVM_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.balanceSourceRepoProvider = balanceSourceRepoProvider;
    this.serviceAvailabilityRepositoryProvider = serviceAvailabilityRepositoryProvider;
    this.appDynamicFeatureRepoProvider = appDynamicFeatureRepoProvider;
    this.paymentRepoProvider = paymentRepoProvider;
  }

  /**
   * Fetches AccountRepository before anything else because the constructor needs it. If that
   * provider throws, no instance is created at all.
   */
  @Override
  public SpecialServicePaymentVM get() {
    SpecialServicePaymentVM instance = newInstance(accountRepositoryProvider.get());
    // Nine injections follow: one BaseVM helper, six BasePaymentVM helpers and two AmountInputVM
    // helpers, with each provider read exactly once. An exception here abandons an instance that
    // has its AccountRepository but only some of the other values.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BasePaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePaymentVM_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    BasePaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BasePaymentVM_MembersInjector.injectServiceRepository(instance, serviceRepositoryProvider.get());
    BasePaymentVM_MembersInjector.injectBalanceSourceRepo(instance, balanceSourceRepoProvider.get());
    BasePaymentVM_MembersInjector.injectServiceAvailabilityRepository(instance, serviceAvailabilityRepositoryProvider.get());
    AmountInputVM_MembersInjector.injectAppDynamicFeatureRepo(instance, appDynamicFeatureRepoProvider.get());
    AmountInputVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
    // The returned view model has all ten values.
    // SpecialServicePaymentVM_MembersInjector.injectMembers repeats these nine injection steps, so
    // a change to the list belongs in both places.
    return instance;
  }

  /**
   * Forwards its ten arguments unchanged to the constructor. For example, ten providers in give a
   * factory whose every get makes ten provider calls.
   */
  public static SpecialServicePaymentVM_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider) {
    return new SpecialServicePaymentVM_Factory(accountRepositoryProvider, serverErrorHandlerProvider, resourcesProvider, settingsPreferenceProvider, appPrefsProvider, serviceRepositoryProvider, balanceSourceRepoProvider, serviceAvailabilityRepositoryProvider, appDynamicFeatureRepoProvider, paymentRepoProvider);
  }

  /**
   * Takes the repository as a plain value, not a provider. A caller using this directly gets an
   * instance that has only what the constructor was given, with the nine injected values still
   * absent.
   */
  public static SpecialServicePaymentVM newInstance(AccountRepository accountRepository) {
    return new SpecialServicePaymentVM(accountRepository);
  }
}
