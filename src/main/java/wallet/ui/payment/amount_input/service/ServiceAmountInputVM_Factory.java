/*
 * Builds ServiceAmountInputVM objects by calling its no-argument constructor and then setting nine
 * dependencies on the new instance through static injector helpers. The constructor or create
 * stores the nine providers once, and every get call reads each of them again. Each get therefore
 * produces a new view model and asks each provider for one value. Because the constructor receives
 * nothing, none of these dependencies exists while the view model's own constructor runs. They are
 * set only afterwards, in the fixed order shown in get.
 */
package wallet.ui.payment.amount_input.service;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;
import storage.repo.AppDynamicFeatureRepo;
import storage.repo.BalanceSourceRepo;

import wallet.repository.PaymentRepo;
import wallet.repository.ServiceAvailabilityRepository;
import wallet.repository.ServiceRepository;
import wallet.ui.payment.amount_input.AmountInputVM_MembersInjector;
import wallet.ui.payment.base.BasePaymentVM_MembersInjector;

/**
 * Holds nothing but nine final provider references, so one factory can serve any number of get
 * calls with no reset between them.
 */
public final class ServiceAmountInputVM_Factory implements Factory<ServiceAmountInputVM> {
  /**
   * The providers are kept instead of their values, so each get fetches values at that moment.
   * None is checked for null here, so a null provider fails with a NullPointerException only when
   * get reaches it.
   */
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
   * Only records the providers and calls none of them, so building the factory fetches no values.
   * Every parameter has a distinct type, so passing them in the wrong order fails to compile
   * instead of wiring the wrong value.
   */
  public ServiceAmountInputVM_Factory(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider) {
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
   * Creates the instance first and injects afterwards, because the helpers need an existing
   * object. If a provider throws, the exception leaves get and the partly injected instance is
   * never returned.
   */
  @Override
  public ServiceAmountInputVM get() {
    ServiceAmountInputVM instance = newInstance();
    // Injection runs the BaseVM helper once, then six BasePaymentVM helpers, then two
    // AmountInputVM helpers: nine values in all, each fetched with a single get on its provider.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BasePaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePaymentVM_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    BasePaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BasePaymentVM_MembersInjector.injectServiceRepository(instance, serviceRepositoryProvider.get());
    BasePaymentVM_MembersInjector.injectBalanceSourceRepo(instance, balanceSourceRepoProvider.get());
    BasePaymentVM_MembersInjector.injectServiceAvailabilityRepository(instance, serviceAvailabilityRepositoryProvider.get());
    // The last two values come through AmountInputVM_MembersInjector helpers, so view-model code
    // that reads them works only once get has reached these lines.
    AmountInputVM_MembersInjector.injectAppDynamicFeatureRepo(instance, appDynamicFeatureRepoProvider.get());
    AmountInputVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
    // ServiceAmountInputVM_MembersInjector.injectMembers repeats the same nine steps in the same
    // order, so adding or removing a dependency means changing both.
    return instance;
  }

  /**
   * Forwards its arguments unchanged to the constructor. For example, nine providers in give a
   * factory whose every get makes nine provider calls.
   */
  public static ServiceAmountInputVM_Factory create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider) {
    return new ServiceAmountInputVM_Factory(serverErrorHandlerProvider, resourcesProvider, settingsPreferenceProvider, appPrefsProvider, serviceRepositoryProvider, balanceSourceRepoProvider, serviceAvailabilityRepositoryProvider, appDynamicFeatureRepoProvider, paymentRepoProvider);
  }

  /**
   * Gives a bare instance with none of the nine values set; it has them only after an injector
   * fills them in.
   */
  public static ServiceAmountInputVM newInstance() {
    return new ServiceAmountInputVM();
  }
}
