/*
 * Writes the inherited dependencies onto an AdditionalFieldsInputVM that was constructed
 * elsewhere. It takes seven providers and, in injectMembers, sets the server error handler through
 * BaseVM_MembersInjector and six payment-screen fields through BasePaymentVM_MembersInjector. The
 * payment repository is not handled here, because AdditionalFieldsInputVM_Factory passes it to the
 * constructor, so whoever builds the object must supply it first.
 */
package wallet.ui.payment.requisite_input.composite;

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
import wallet.ui.payment.base.BasePaymentVM_MembersInjector;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AdditionalFieldsInputVM_MembersInjector implements MembersInjector<AdditionalFieldsInputVM> {
  // No PaymentRepo provider is held, so injectMembers cannot replace the repository given at
  // construction.
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private final Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider;

  // Stores the seven providers in the order create passes them, without null checks.
  public AdditionalFieldsInputVM_MembersInjector(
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

  // Static counterpart of the constructor, taking the same seven providers in the same order.
  public static MembersInjector<AdditionalFieldsInputVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider) {
    return new AdditionalFieldsInputVM_MembersInjector(serverErrorHandlerProvider, resourcesProvider, settingsPreferenceProvider, appPrefsProvider, serviceRepositoryProvider, balanceSourceRepoProvider, serviceAvailabilityRepositoryProvider);
  }

  // This class declares no static setters of its own. AdditionalFieldsInputVM_Factory therefore
  // reaches the same fields through the base-class injectors rather than through this class.
  @Override
  public void injectMembers(AdditionalFieldsInputVM instance) {
    // Each line asks its provider for a new value. Running this again on the same object
    // overwrites all seven fields, and an exception from one provider leaves the later fields
    // unset.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BasePaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePaymentVM_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    BasePaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BasePaymentVM_MembersInjector.injectServiceRepository(instance, serviceRepositoryProvider.get());
    BasePaymentVM_MembersInjector.injectBalanceSourceRepo(instance, balanceSourceRepoProvider.get());
    // This is the last inherited field; after it, every dependency this injector knows about is in
    // place.
    BasePaymentVM_MembersInjector.injectServiceAvailabilityRepository(instance, serviceAvailabilityRepositoryProvider.get());
  }
}
