/*
 * Fills the injectable fields of an AmountInputVM that already exists, using nine providers.
 * injectMembers() works from the base class down. It sets the server error handler through
 * BaseVM_MembersInjector, then six payment-base fields through BasePaymentVM_MembersInjector. Last
 * come the two fields AmountInputVM declares itself, set through this class's own static helpers.
 * None of these fields is set here until injectMembers() runs, so the view model should not rely
 * on them before then.
 */
package wallet.ui.payment.amount_input;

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
import wallet.ui.payment.base.BasePaymentVM_MembersInjector;

public final class AmountInputVM_MembersInjector implements MembersInjector<AmountInputVM> {
  /**
   * One provider per injected field. Each is read once per injectMembers() call, not when it is
   * stored.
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
   * Only stores the providers in the given order. Nothing is resolved until injectMembers().
   */
  public AmountInputVM_MembersInjector(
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
   * The parameter order mirrors the constructor, which has no checks of its own, so a swapped
   * argument of the wrong type would fail only at compile time.
   */
  public static MembersInjector<AmountInputVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider) {
    return new AmountInputVM_MembersInjector(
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

  @Override
  public void injectMembers(AmountInputVM instance) {
    // The field of the outermost base class is set first, following the class hierarchy from top
    // to bottom.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    // These six fields belong to the payment base class, so they are set through its injector
    // rather than assigned here.
    BasePaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePaymentVM_MembersInjector.injectSettingsPreference(
        instance, settingsPreferenceProvider.get());
    BasePaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BasePaymentVM_MembersInjector.injectServiceRepository(instance, serviceRepositoryProvider.get());
    BasePaymentVM_MembersInjector.injectBalanceSourceRepo(
        instance, balanceSourceRepoProvider.get());
    BasePaymentVM_MembersInjector.injectServiceAvailabilityRepository(
        instance, serviceAvailabilityRepositoryProvider.get());
    // The subclass's own fields come last, after every inherited field is in place.
    injectAppDynamicFeatureRepo(instance, appDynamicFeatureRepoProvider.get());
    injectPaymentRepo(instance, paymentRepoProvider.get());
  }

  /**
   * Assigns the field directly. This compiles only because the field is not private and this class
   * is in the same package, so making the field private would break this line.
   */
  public static void injectAppDynamicFeatureRepo(
      AmountInputVM instance, AppDynamicFeatureRepo appDynamicFeatureRepo) {
    instance.appDynamicFeatureRepo = appDynamicFeatureRepo;
  }

  /**
   * Works the same way as injectAppDynamicFeatureRepo. There is no null check, so whatever the
   * provider returned is stored as is.
   */
  public static void injectPaymentRepo(AmountInputVM instance, PaymentRepo paymentRepo) {
    instance.paymentRepo = paymentRepo;
  }
}
