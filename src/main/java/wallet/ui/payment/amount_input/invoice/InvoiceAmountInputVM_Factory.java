/*
 * Builds InvoiceAmountInputVM objects for Dagger in the same pattern as the custom-service
 * factory. The difference is that this view model has a no-argument constructor, so all nine
 * providers feed field injection and none reach the constructor. get creates the instance with
 * newInstance and injects, in order, the BaseVM server error handler, the six BasePaymentVM fields
 * and the two AmountInputVM fields. It then returns the instance. Every get call makes a new
 * object and calls each provider once.
 */
package wallet.ui.payment.amount_input.invoice;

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

public final class InvoiceAmountInputVM_Factory implements Factory<InvoiceAmountInputVM> {
  /**
   * Provider fields are declared in the same order in which get applies their values.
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
   * Keeps the providers unresolved; values are fetched fresh on each get.
   */
  public InvoiceAmountInputVM_Factory(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider, Provider<SettingsPreference> settingsPreferenceProvider,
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
  public InvoiceAmountInputVM get() {
    // Construction comes first and takes nothing, so during the constructor none of the nine
    // fields has been set by this factory yet.
    InvoiceAmountInputVM instance = newInstance();
    // General-to-specific order: BaseVM first, then BasePaymentVM, then AmountInputVM, the same
    // order InvoiceAmountInputVM_MembersInjector uses.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BasePaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePaymentVM_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    BasePaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BasePaymentVM_MembersInjector.injectServiceRepository(instance, serviceRepositoryProvider.get());
    BasePaymentVM_MembersInjector.injectBalanceSourceRepo(instance, balanceSourceRepoProvider.get());
    BasePaymentVM_MembersInjector.injectServiceAvailabilityRepository(instance, serviceAvailabilityRepositoryProvider.get());
    AmountInputVM_MembersInjector.injectAppDynamicFeatureRepo(instance, appDynamicFeatureRepoProvider.get());
    AmountInputVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
    // Returned only after all nine provider results have been applied.
    return instance;
  }

  /**
   * Equivalent to the constructor and passes the providers through unchanged in the same order.
   */
  public static InvoiceAmountInputVM_Factory create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider, Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider) {
    return new InvoiceAmountInputVM_Factory(serverErrorHandlerProvider, resourcesProvider, settingsPreferenceProvider, appPrefsProvider, serviceRepositoryProvider, balanceSourceRepoProvider, serviceAvailabilityRepositoryProvider, appDynamicFeatureRepoProvider, paymentRepoProvider);
  }

  /**
   * Bare construction with no field injection. InvoiceAmountInputVM_MembersInjector supplies the
   * fields for an instance made this way.
   */
  public static InvoiceAmountInputVM newInstance() {
    return new InvoiceAmountInputVM();
  }
}
