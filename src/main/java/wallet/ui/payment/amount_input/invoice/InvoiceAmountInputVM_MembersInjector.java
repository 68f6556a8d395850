/*
 * Injects the nine fields of an InvoiceAmountInputVM that was constructed elsewhere, using the
 * same providers and order as InvoiceAmountInputVM_Factory's get. Because the view model's
 * constructor takes no arguments, this injector and the factory hold exactly the same set of
 * providers, and the only difference is that this class never creates the instance. Each
 * injectMembers call asks every provider once. It starts with the BaseVM field, then the
 * BasePaymentVM fields, then the AmountInputVM fields.
 */
package wallet.ui.payment.amount_input.invoice;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import storage.prefs.AppPreferences;
import storage.repo.AppDynamicFeatureRepo;
import storage.repo.BalanceSourceRepo;

import wallet.repository.PaymentRepo;
import wallet.repository.ServiceAvailabilityRepository;
import wallet.repository.ServiceRepository;
import wallet.ui.payment.amount_input.AmountInputVM_MembersInjector;
import wallet.ui.payment.base.BasePaymentVM_MembersInjector;

public final class InvoiceAmountInputVM_MembersInjector implements MembersInjector<InvoiceAmountInputVM> {
  /**
   * Provider fields mirror the factory's field for field, in the order they are applied.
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
   * Only stores the providers; none is called until injectMembers runs.
   */
  public InvoiceAmountInputVM_MembersInjector(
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

  /**
   * Returns the injector typed as the MembersInjector interface, built the same way as through the
   * constructor.
   */
  public static MembersInjector<InvoiceAmountInputVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider, Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider) {
    return new InvoiceAmountInputVM_MembersInjector(serverErrorHandlerProvider, resourcesProvider, settingsPreferenceProvider, appPrefsProvider, serviceRepositoryProvider, balanceSourceRepoProvider, serviceAvailabilityRepositoryProvider, appDynamicFeatureRepoProvider, paymentRepoProvider);
  }

  /**
   * Performs no check on the instance's current state, so calling it again reassigns all nine
   * fields from new provider results.
   */
  @Override
  public void injectMembers(InvoiceAmountInputVM instance) {
    // The most general level goes first, matching the factory, so the parent classes' fields are
    // set before the AmountInputVM ones.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BasePaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePaymentVM_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    BasePaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BasePaymentVM_MembersInjector.injectServiceRepository(instance, serviceRepositoryProvider.get());
    BasePaymentVM_MembersInjector.injectBalanceSourceRepo(instance, balanceSourceRepoProvider.get());
    BasePaymentVM_MembersInjector.injectServiceAvailabilityRepository(instance, serviceAvailabilityRepositoryProvider.get());
    AmountInputVM_MembersInjector.injectAppDynamicFeatureRepo(instance, appDynamicFeatureRepoProvider.get());
    // Last of the nine calls. A field added at any of these levels needs a matching call here and
    // in the factory's get to keep the two paths identical.
    AmountInputVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
  }
}
