/*
 * Builds AdditionalFieldsInputVM objects for Dagger with a mixed approach: the payment repository
 * goes to the constructor, while seven inherited dependencies are written onto the new object
 * afterwards. get() first resolves the payment repository and builds the instance through
 * newInstance. It then sets the server error handler via BaseVM_MembersInjector and six fields via
 * BasePaymentVM_MembersInjector. Unlike the requisite input factory, no class-specific setters
 * follow; the payment repository is the one dependency it receives outside the inherited setters.
 */
package wallet.ui.payment.requisite_input.composite;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;
import storage.repo.BalanceSourceRepo;

import wallet.repository.PaymentRepo;
import wallet.repository.ServiceAvailabilityRepository;
import wallet.repository.ServiceRepository;
import wallet.ui.payment.base.BasePaymentVM_MembersInjector;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AdditionalFieldsInputVM_Factory implements Factory<AdditionalFieldsInputVM> {
  // Listed first because it feeds the constructor. It is the one provider that
  // AdditionalFieldsInputVM_MembersInjector does not take.
  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private final Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider;

  // The payment repository provider comes first, matching create; all providers are stored without
  // checks.
  public AdditionalFieldsInputVM_Factory(Provider<PaymentRepo> paymentRepoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider) {
    this.paymentRepoProvider = paymentRepoProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.balanceSourceRepoProvider = balanceSourceRepoProvider;
    this.serviceAvailabilityRepositoryProvider = serviceAvailabilityRepositoryProvider;
  }

  @Override
  public AdditionalFieldsInputVM get() {
    // The payment repository provider is queried before any other, so the repository is already
    // passed into the instance before any inherited setter runs.
    AdditionalFieldsInputVM instance = newInstance(paymentRepoProvider.get());
    // Inherited fields follow in the same order as in the members injector, so both paths end with
    // the same seven fields written.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BasePaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePaymentVM_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    BasePaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BasePaymentVM_MembersInjector.injectServiceRepository(instance, serviceRepositoryProvider.get());
    BasePaymentVM_MembersInjector.injectBalanceSourceRepo(instance, balanceSourceRepoProvider.get());
    BasePaymentVM_MembersInjector.injectServiceAvailabilityRepository(instance, serviceAvailabilityRepositoryProvider.get());
    return instance;
  }

  // Forwards the eight providers unchanged, in constructor order, to a new factory.
  public static AdditionalFieldsInputVM_Factory create(Provider<PaymentRepo> paymentRepoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider) {
    return new AdditionalFieldsInputVM_Factory(paymentRepoProvider, serverErrorHandlerProvider, resourcesProvider, settingsPreferenceProvider, appPrefsProvider, serviceRepositoryProvider, balanceSourceRepoProvider, serviceAvailabilityRepositoryProvider);
  }

  // A caller using this directly gets an object built from only the given repository. The seven
  // inherited fields remain unset until a members injector runs.
  public static AdditionalFieldsInputVM newInstance(PaymentRepo paymentRepo) {
    return new AdditionalFieldsInputVM(paymentRepo);
  }
}
