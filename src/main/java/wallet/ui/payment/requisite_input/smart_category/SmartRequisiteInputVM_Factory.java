/*
 * Builds SmartRequisiteInputVM objects for Dagger through a no-argument constructor followed by
 * eleven member injections. The providers fall into three groups that match the injector classes
 * used in get(): one for BaseVM, six for BasePaymentVM and four for RequisiteInputVM. get()
 * applies them in that order. Nothing is resolved until get() runs, and each call constructs a new
 * view model and asks all eleven providers once.
 */
package wallet.ui.payment.requisite_input.smart_category;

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
import wallet.ui.payment.requisite_input.RequisiteInputVM_MembersInjector;

public final class SmartRequisiteInputVM_Factory implements Factory<SmartRequisiteInputVM> {
  /**
   * The first seven providers match the ones in the TIN confirmation factory and feed the BaseVM
   * and BasePaymentVM members.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private final Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider;

  /**
   * This provider and the next three feed the RequisiteInputVM members, a layer that the TIN
   * confirmation classes do not inject.
   */
  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<WalletPreference> walletPreferenceProvider;

  private final Provider<FavoritesRepository> favRepoProvider;

  private final Provider<IsMobileOperatorServiceUseCase> isMobileOperatorServiceUseCaseProvider;

  /**
   * Only stores the providers. The parameter order here is the order that create() passes them in
   * and that get() uses them in.
   */
  public SmartRequisiteInputVM_Factory(Provider<ServerErrorHandler> serverErrorHandlerProvider,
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
  public SmartRequisiteInputVM get() {
    // No dependency goes through the constructor, unlike in the TIN confirmation factory. Every
    // dependency of this view model therefore arrives only after it exists, and none can be used
    // from its constructor.
    SmartRequisiteInputVM instance = newInstance();
    // Injection runs from the most general injector to the most specific: first BaseVM, then
    // BasePaymentVM, then RequisiteInputVM. If a provider throws partway through, the instance is
    // never returned.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BasePaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePaymentVM_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    BasePaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BasePaymentVM_MembersInjector.injectServiceRepository(instance, serviceRepositoryProvider.get());
    BasePaymentVM_MembersInjector.injectBalanceSourceRepo(instance, balanceSourceRepoProvider.get());
    BasePaymentVM_MembersInjector.injectServiceAvailabilityRepository(instance, serviceAvailabilityRepositoryProvider.get());
    // Leaving out one of these four calls leaves that member unset while the other ten are still
    // filled.
    RequisiteInputVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
    RequisiteInputVM_MembersInjector.injectWalletPreference(instance, walletPreferenceProvider.get());
    RequisiteInputVM_MembersInjector.injectFavRepo(instance, favRepoProvider.get());
    RequisiteInputVM_MembersInjector.injectIsMobileOperatorServiceUseCase(instance, isMobileOperatorServiceUseCaseProvider.get());
    // Each call returns a new object; nothing is cached.
    return instance;
  }

  /**
   * The argument order must match the constructor, which takes the same eleven providers by
   * position.
   */
  public static SmartRequisiteInputVM_Factory create(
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
    return new SmartRequisiteInputVM_Factory(serverErrorHandlerProvider, resourcesProvider, settingsPreferenceProvider, appPrefsProvider, serviceRepositoryProvider, balanceSourceRepoProvider, serviceAvailabilityRepositoryProvider, paymentRepoProvider, walletPreferenceProvider, favRepoProvider, isMobileOperatorServiceUseCaseProvider);
  }

  /**
   * Returns an object with all eleven members unset. It is only complete after the inject calls in
   * get().
   */
  public static SmartRequisiteInputVM newInstance() {
    return new SmartRequisiteInputVM();
  }
}
