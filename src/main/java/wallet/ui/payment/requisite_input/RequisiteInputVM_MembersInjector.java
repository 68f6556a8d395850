/*
 * Fills the injected fields of a RequisiteInputVM that already exists, for cases where something
 * other than the factory constructed it. injectMembers pulls one value from each of eleven
 * providers and writes them in a fixed order: the server error handler via BaseVM_MembersInjector,
 * six payment dependencies via BasePaymentVM_MembersInjector, then the class's own four fields
 * through the static setters at the end. Those static setters are also called by
 * RequisiteInputVM_Factory.get, so both ways of obtaining an instance end with the same fields
 * set.
 */
package wallet.ui.payment.requisite_input;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;
import storage.repo.BalanceSourceRepo;

import wallet.interactors.payment.IsMobileOperatorServiceUseCase;
import wallet.repository.FavoritesRepository;
import wallet.repository.PaymentRepo;
import wallet.repository.ServiceAvailabilityRepository;
import wallet.repository.ServiceRepository;
import wallet.ui.payment.base.BasePaymentVM_MembersInjector;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RequisiteInputVM_MembersInjector implements MembersInjector<RequisiteInputVM> {
  // Providers are held rather than values, so every injectMembers call fetches current values. The
  // instance never sees the providers themselves.
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private final Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<WalletPreference> walletPreferenceProvider;

  private final Provider<FavoritesRepository> favRepoProvider;

  private final Provider<IsMobileOperatorServiceUseCase> isMobileOperatorServiceUseCaseProvider;

  // Stores the providers in the order create passes them; none is checked for null here.
  public RequisiteInputVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<WalletPreference> walletPreferenceProvider,
      Provider<FavoritesRepository> favRepoProvider,
      Provider<IsMobileOperatorServiceUseCase> isMobileOperatorServiceUseCaseProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.balanceSourceRepoProvider = balanceSourceRepoProvider;
    this.serviceAvailabilityRepositoryProvider = serviceAvailabilityRepositoryProvider;
    this.paymentRepoProvider = paymentRepoProvider;
    this.walletPreferenceProvider = walletPreferenceProvider;
    this.favRepoProvider = favRepoProvider;
    this.isMobileOperatorServiceUseCaseProvider = isMobileOperatorServiceUseCaseProvider;
  }

  // Returns the injector typed as the MembersInjector interface. RequisiteInputVM_Factory never
  // holds an instance of this class and only calls its static setters.
  public static MembersInjector<RequisiteInputVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<WalletPreference> walletPreferenceProvider,
      Provider<FavoritesRepository> favRepoProvider,
      Provider<IsMobileOperatorServiceUseCase> isMobileOperatorServiceUseCaseProvider) {
    return new RequisiteInputVM_MembersInjector(serverErrorHandlerProvider, resourcesProvider, settingsPreferenceProvider, appPrefsProvider, serviceRepositoryProvider, balanceSourceRepoProvider, serviceAvailabilityRepositoryProvider, paymentRepoProvider, walletPreferenceProvider, favRepoProvider, isMobileOperatorServiceUseCaseProvider);
  }

  // Calling this twice on the same object overwrites every field with new provider values. Nothing
  // here checks whether a field was already set.
  @Override
  public void injectMembers(RequisiteInputVM instance) {
    // The base-class field comes first, then the BasePaymentVM fields, then the RequisiteInputVM
    // fields, matching the factory's sequence. If a provider throws, the fields before it stay set
    // and those after it are left untouched.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BasePaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePaymentVM_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    BasePaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BasePaymentVM_MembersInjector.injectServiceRepository(instance, serviceRepositoryProvider.get());
    BasePaymentVM_MembersInjector.injectBalanceSourceRepo(instance, balanceSourceRepoProvider.get());
    BasePaymentVM_MembersInjector.injectServiceAvailabilityRepository(instance, serviceAvailabilityRepositoryProvider.get());
    injectPaymentRepo(instance, paymentRepoProvider.get());
    injectWalletPreference(instance, walletPreferenceProvider.get());
    injectFavRepo(instance, favRepoProvider.get());
    injectIsMobileOperatorServiceUseCase(instance, isMobileOperatorServiceUseCaseProvider.get());
  }

  // This is a plain assignment, so the field must be visible from this class in the same package.
  // A null argument is stored as is.
  public static void injectPaymentRepo(RequisiteInputVM instance, PaymentRepo paymentRepo) {
    instance.paymentRepo = paymentRepo;
  }

  // Same pattern as injectPaymentRepo, applied to the wallet preference field.
  public static void injectWalletPreference(RequisiteInputVM instance,
      WalletPreference walletPreference) {
    instance.walletPreference = walletPreference;
  }

  // Writes the favorites repository field; the factory calls this directly after construction.
  public static void injectFavRepo(RequisiteInputVM instance, FavoritesRepository favRepo) {
    instance.favRepo = favRepo;
  }

  // This is the last field written by both injectMembers and the factory, so once it is set every
  // injected dependency of the instance is in place.
  public static void injectIsMobileOperatorServiceUseCase(RequisiteInputVM instance,
      IsMobileOperatorServiceUseCase isMobileOperatorServiceUseCase) {
    instance.isMobileOperatorServiceUseCase = isMobileOperatorServiceUseCase;
  }
}
