/*
 * Builds ready-to-use RequisiteInputVM objects for Dagger. The eleven providers handed to the
 * constructor or to create are kept, and each get() call makes a bare object through newInstance
 * and then fills its fields. Fields are set from the most general class down: the server error
 * handler through BaseVM_MembersInjector, six payment-screen dependencies through
 * BasePaymentVM_MembersInjector, then the four RequisiteInputVM fields through the static setters
 * of RequisiteInputVM_MembersInjector. That injector's injectMembers sets the same eleven fields
 * in the same order, so both paths leave an instance in the same state.
 */
package wallet.ui.payment.requisite_input;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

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
public final class RequisiteInputVM_Factory implements Factory<RequisiteInputVM> {
  // There is one provider per injected field, and get() asks every provider for a value on each
  // call. Whether two view models share an object therefore depends on the provider passed in, not
  // on this class.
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

  // The parameter order is the order create forwards and must match it. Each argument is stored
  // without a null check, so a null provider only fails later inside get().
  public RequisiteInputVM_Factory(Provider<ServerErrorHandler> serverErrorHandlerProvider,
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

  @Override
  public RequisiteInputVM get() {
    // The no-argument constructor leaves every injected field unset. The object is not usable
    // until the setter calls below have run.
    RequisiteInputVM instance = newInstance();
    // Inherited fields go first, then the subclass's own. Each setter call pulls a fresh value
    // from its provider, so one get() triggers exactly eleven provider lookups.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BasePaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePaymentVM_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    BasePaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BasePaymentVM_MembersInjector.injectServiceRepository(instance, serviceRepositoryProvider.get());
    BasePaymentVM_MembersInjector.injectBalanceSourceRepo(instance, balanceSourceRepoProvider.get());
    BasePaymentVM_MembersInjector.injectServiceAvailabilityRepository(instance, serviceAvailabilityRepositoryProvider.get());
    // The four fields declared on RequisiteInputVM itself are written with the same static setters
    // its members injector uses, which keeps the two construction paths identical.
    RequisiteInputVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
    RequisiteInputVM_MembersInjector.injectWalletPreference(instance, walletPreferenceProvider.get());
    RequisiteInputVM_MembersInjector.injectFavRepo(instance, favRepoProvider.get());
    RequisiteInputVM_MembersInjector.injectIsMobileOperatorServiceUseCase(instance, isMobileOperatorServiceUseCaseProvider.get());
    return instance;
  }

  // Static entry point that forwards all eleven providers, in constructor order, to a new factory.
  // It neither caches nor validates them.
  public static RequisiteInputVM_Factory create(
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
    return new RequisiteInputVM_Factory(serverErrorHandlerProvider, resourcesProvider, settingsPreferenceProvider, appPrefsProvider, serviceRepositoryProvider, balanceSourceRepoProvider, serviceAvailabilityRepositoryProvider, paymentRepoProvider, walletPreferenceProvider, favRepoProvider, isMobileOperatorServiceUseCaseProvider);
  }

  // Returns the object with no dependencies set. A caller using this directly must inject the
  // members itself, for example with RequisiteInputVM_MembersInjector.
  public static RequisiteInputVM newInstance() {
    return new RequisiteInputVM();
  }
}
