/*
 * Fills the nine dependencies of an already existing ServiceAmountInputVM, for cases where
 * something other than the matching factory constructs the object. The constructor or create
 * captures the providers once. Each injectMembers call reads every provider once and hands the
 * value to a static helper, in the same order that ServiceAmountInputVM_Factory.get uses. It keeps
 * no other state, so one injector can be applied to many instances.
 */
package wallet.ui.payment.amount_input.service;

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

/**
 * Changes an instance passed in and never constructs a ServiceAmountInputVM itself.
 */
public final class ServiceAmountInputVM_MembersInjector implements MembersInjector<ServiceAmountInputVM> {
  /**
   * The provider list matches ServiceAmountInputVM_Factory field for field, because that view
   * model's constructor takes no arguments and every dependency therefore arrives by injection.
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
   * Only records the providers, and no value is fetched until injectMembers runs. A provider that
   * cannot yet supply a value causes no error at this point.
   */
  public ServiceAmountInputVM_MembersInjector(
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
   * Returns the MembersInjector interface type so callers need not name this class. Otherwise it
   * is a direct call to the constructor with the arguments in the same order.
   */
  public static MembersInjector<ServiceAmountInputVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider) {
    return new ServiceAmountInputVM_MembersInjector(serverErrorHandlerProvider, resourcesProvider, settingsPreferenceProvider, appPrefsProvider, serviceRepositoryProvider, balanceSourceRepoProvider, serviceAvailabilityRepositoryProvider, appDynamicFeatureRepoProvider, paymentRepoProvider);
  }

  /**
   * Works on an instance the caller supplies, so anything the view model's constructor did ran
   * before any of these values were present.
   */
  @Override
  public void injectMembers(ServiceAmountInputVM instance) {
    // The BaseVM helper runs first, then six BasePaymentVM helpers, then two AmountInputVM
    // helpers. Each provider is asked for a value exactly once per call, and an exception from one
    // stops the remaining assignments.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BasePaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePaymentVM_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    BasePaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BasePaymentVM_MembersInjector.injectServiceRepository(instance, serviceRepositoryProvider.get());
    BasePaymentVM_MembersInjector.injectBalanceSourceRepo(instance, balanceSourceRepoProvider.get());
    BasePaymentVM_MembersInjector.injectServiceAvailabilityRepository(instance, serviceAvailabilityRepositoryProvider.get());
    // These two helpers belong to AmountInputVM_MembersInjector, not this class. Keep this
    // sequence in step with ServiceAmountInputVM_Factory.get whenever the dependencies change.
    AmountInputVM_MembersInjector.injectAppDynamicFeatureRepo(instance, appDynamicFeatureRepoProvider.get());
    AmountInputVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
  }
}
