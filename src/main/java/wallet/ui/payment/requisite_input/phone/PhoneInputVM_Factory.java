/*
 * Builds PhoneInputVM objects with a no-argument constructor and then sets eleven dependencies as
 * fields. get() takes one value from each provider and hands it to one of three injectors: the
 * BaseVM one for the server error handler, the BasePaymentVM one for six payment fields, and the
 * RequisiteInputVM one for the payment repo, wallet preference, favorites repository and
 * mobile-operator use case. PhoneInputVM_MembersInjector repeats the same eleven steps on an
 * instance built elsewhere, and the two lists match.
 */
package wallet.ui.payment.requisite_input.phone;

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

public final class PhoneInputVM_Factory implements Factory<PhoneInputVM> {
  /**
   * Each field holds a provider, not a value; nothing is requested from it until get() runs, and
   * each get() call requests again.
   */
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

  /**
   * The constructor only stores the providers and calls none of them, so creating the factory
   * creates no dependency.
   */
  public PhoneInputVM_Factory(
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
  public PhoneInputVM get() {
    // No dependency is passed to the constructor, so none of the eleven fields is set while it
    // runs; they are filled only by the calls that follow.
    PhoneInputVM instance = newInstance();
    // The handler goes first through the most general injector, then the shared payment fields,
    // then the requisite-input fields, so every field listed here has been assigned by the time
    // get() returns.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BasePaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePaymentVM_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    BasePaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BasePaymentVM_MembersInjector.injectServiceRepository(instance, serviceRepositoryProvider.get());
    BasePaymentVM_MembersInjector.injectBalanceSourceRepo(instance, balanceSourceRepoProvider.get());
    BasePaymentVM_MembersInjector.injectServiceAvailabilityRepository(instance, serviceAvailabilityRepositoryProvider.get());
    // These four fields go through RequisiteInputVM's injector. No field is set through an
    // injector specific to PhoneInputVM.
    RequisiteInputVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
    RequisiteInputVM_MembersInjector.injectWalletPreference(instance, walletPreferenceProvider.get());
    RequisiteInputVM_MembersInjector.injectFavRepo(instance, favRepoProvider.get());
    RequisiteInputVM_MembersInjector.injectIsMobileOperatorServiceUseCase(instance, isMobileOperatorServiceUseCaseProvider.get());
    return instance;
  }

  /**
   * Takes the eleven providers in constructor order. Each parameter has a distinct Provider type,
   * so passing them out of order fails to compile.
   */
  public static PhoneInputVM_Factory create(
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
    return new PhoneInputVM_Factory(
        serverErrorHandlerProvider,
        resourcesProvider,
        settingsPreferenceProvider,
        appPrefsProvider,
        serviceRepositoryProvider,
        balanceSourceRepoProvider,
        serviceAvailabilityRepositoryProvider,
        paymentRepoProvider,
        walletPreferenceProvider,
        favRepoProvider,
        isMobileOperatorServiceUseCaseProvider);
  }

  /**
   * Returns an instance with all eleven injected fields unset; only get() fills them.
   */
  public static PhoneInputVM newInstance() {
    return new PhoneInputVM();
  }
}
