/*
 * Builds AmountInputVM objects by calling its no-argument constructor and then setting all nine
 * dependencies as fields. get() takes one value from each provider and hands it to one of three
 * injectors in turn: the BaseVM one for the server error handler, the BasePaymentVM one for six
 * shared payment fields, and AmountInputVM's own injector for the dynamic feature repo and payment
 * repo. None of these fields is set while the constructor runs, only after it returns.
 */
package wallet.ui.payment.amount_input;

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
import wallet.ui.payment.base.BasePaymentVM_MembersInjector;

public final class AmountInputVM_Factory implements Factory<AmountInputVM> {
  /**
   * These fields hold providers rather than resolved values, so nothing is requested from them
   * until get() runs, and each get() call requests again.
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

  public AmountInputVM_Factory(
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

  @Override
  public AmountInputVM get() {
    // The constructor takes no arguments, so every dependency arrives by field injection in the
    // lines below, and code in the AmountInputVM constructor cannot rely on any of them.
    AmountInputVM instance = newInstance();
    // The order runs from the most general injector to the most specific: the error handler first,
    // then the payment base fields, then the fields declared for amount input.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BasePaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePaymentVM_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    BasePaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BasePaymentVM_MembersInjector.injectServiceRepository(instance, serviceRepositoryProvider.get());
    BasePaymentVM_MembersInjector.injectBalanceSourceRepo(instance, balanceSourceRepoProvider.get());
    BasePaymentVM_MembersInjector.injectServiceAvailabilityRepository(instance, serviceAvailabilityRepositoryProvider.get());
    // These two fields are set through AmountInputVM's own injector. A new dependency for this
    // view model needs a provider field, a constructor parameter, a create() parameter and a call
    // here.
    AmountInputVM_MembersInjector.injectAppDynamicFeatureRepo(instance, appDynamicFeatureRepoProvider.get());
    AmountInputVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
    return instance;
  }

  /**
   * Takes the same nine providers in the same order as the constructor. Every parameter has a
   * different Provider type, so passing them in the wrong order fails to compile.
   */
  public static AmountInputVM_Factory create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider) {
    return new AmountInputVM_Factory(
        serverErrorHandlerProvider,
        resourcesProvider,
        settingsPreferenceProvider,
        appPrefsProvider,
        serviceRepositoryProvider,
        balanceSourceRepoProvider,
        serviceAvailabilityRepositoryProvider,
        appDynamicFeatureRepoProvider,
        paymentRepoProvider);
  }

  /**
   * Returns an instance with none of its nine injected fields set; get() is the path that fills
   * them.
   */
  public static AmountInputVM newInstance() {
    return new AmountInputVM();
  }
}
