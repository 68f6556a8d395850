/*
 * Sets the eleven injectable members of an existing MoneyTransferRequisiteVM from providers kept
 * in final fields. injectMembers repeats the injection steps of
 * MoneyTransferRequisiteVM_Factory.get() call for call and in the same order. It sets seven
 * members through the BaseVM and BasePaymentVM helpers, then four through
 * RequisiteInputVM_MembersInjector. The view model's constructor takes no arguments, so this class
 * covers every dependency the factory supplies. An instance built with that constructor and passed
 * here therefore receives the same set of members as one returned by the factory. No state is kept
 * besides the providers.
 */
package wallet.ui.payment.money_transfer.input;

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
import wallet.ui.payment.requisite_input.RequisiteInputVM_MembersInjector;

/**
 * Implements dagger.MembersInjector for MoneyTransferRequisiteVM instances constructed outside
 * this class.
 */
public final class MoneyTransferRequisiteVM_MembersInjector implements MembersInjector<MoneyTransferRequisiteVM> {
  /**
   * Providers are held rather than their values, so each injectMembers call asks them again.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private final Provider<ServiceAvailabilityRepository>
      serviceAvailabilityRepositoryProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<WalletPreference> walletPreferenceProvider;

  private final Provider<FavoritesRepository> favRepoProvider;

  private final Provider<IsMobileOperatorServiceUseCase> isMobileOperatorServiceUseCaseProvider;

  /**
   * Stores the providers without calling them; the parameter order matches create() and the
   * constructor of MoneyTransferRequisiteVM_Factory.
   */
  public MoneyTransferRequisiteVM_MembersInjector(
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

  /**
   * Static entry point that returns the injector typed as MembersInjector, with the eleven
   * providers in the same order.
   */
  public static MembersInjector<MoneyTransferRequisiteVM> create(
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
    return new MoneyTransferRequisiteVM_MembersInjector(serverErrorHandlerProvider, resourcesProvider, settingsPreferenceProvider, appPrefsProvider, serviceRepositoryProvider, balanceSourceRepoProvider, serviceAvailabilityRepositoryProvider, paymentRepoProvider, walletPreferenceProvider, favRepoProvider, isMobileOperatorServiceUseCaseProvider);
  }

  /**
   * Calling this twice on one view model overwrites all eleven members with the providers' current
   * results; a provider that throws stops the sequence, and the later members are not set by this
   * call.
   */
  @Override
  public void injectMembers(MoneyTransferRequisiteVM instance) {
    // The shared members come first, in the same order in which every factory and injector shown
    // here sets these seven types.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BasePaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePaymentVM_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    BasePaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BasePaymentVM_MembersInjector.injectServiceRepository(instance, serviceRepositoryProvider.get());
    BasePaymentVM_MembersInjector.injectBalanceSourceRepo(instance, balanceSourceRepoProvider.get());
    BasePaymentVM_MembersInjector.injectServiceAvailabilityRepository(instance, serviceAvailabilityRepositoryProvider.get());
    // The requisite-input members come last; this block stays identical to the matching block in
    // MoneyTransferRequisiteVM_Factory.get().
    RequisiteInputVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
    RequisiteInputVM_MembersInjector.injectWalletPreference(instance, walletPreferenceProvider.get());
    RequisiteInputVM_MembersInjector.injectFavRepo(instance, favRepoProvider.get());
    // The mobile-operator use case is the final assignment, so once this call returns all eleven
    // members have been set from this injector's providers.
    RequisiteInputVM_MembersInjector.injectIsMobileOperatorServiceUseCase(instance, isMobileOperatorServiceUseCaseProvider.get());
  }
}
