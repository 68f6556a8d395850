/*
 * Builds MoneyTransferRequisiteVM objects from eleven providers, all of which feed member
 * injection, because the view model is created with a no-argument constructor. get() calls
 * newInstance, sets seven members through BaseVM_MembersInjector and
 * BasePaymentVM_MembersInjector, then sets four through RequisiteInputVM_MembersInjector, and
 * returns the object once all eleven are assigned. create() and the constructor accept the
 * providers in one fixed order, and the factory keeps no other state. Unlike
 * MoneyTransferVM_Factory, the wallet preference is injected here as a member rather than passed
 * to the constructor, and neither a money-transfer repository nor an AppDynamicFeatureRepo is
 * involved.
 */
package wallet.ui.payment.money_transfer.input;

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

/**
 * Serves as the Dagger Provider of MoneyTransferRequisiteVM; every get() yields a new view model.
 */
public final class MoneyTransferRequisiteVM_Factory implements Factory<MoneyTransferRequisiteVM> {
  /**
   * The first seven providers cover the same member types that MoneyTransferVM_Factory injects
   * through the same helpers; the last four feed RequisiteInputVM_MembersInjector.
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

  /**
   * Supplies the FavoritesRepository handed to RequisiteInputVM_MembersInjector.injectFavRepo.
   */
  private final Provider<FavoritesRepository> favRepoProvider;

  private final Provider<IsMobileOperatorServiceUseCase> isMobileOperatorServiceUseCaseProvider;

  /**
   * Only stores the providers; nothing is requested from them before get() is called.
   */
  public MoneyTransferRequisiteVM_Factory(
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
   * Each call constructs a fresh view model; whether the injected objects are shared across calls
   * depends on the bindings behind the providers.
   */
  @Override
  public MoneyTransferRequisiteVM get() {
    // The constructor receives nothing, so code it runs cannot rely on any of the eleven
    // dependencies; they are assigned only after it returns.
    MoneyTransferRequisiteVM instance = newInstance();
    // First come the seven members handled by BaseVM_MembersInjector and
    // BasePaymentVM_MembersInjector, in the same order as in MoneyTransferVM_Factory.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BasePaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePaymentVM_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    BasePaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BasePaymentVM_MembersInjector.injectServiceRepository(instance, serviceRepositoryProvider.get());
    BasePaymentVM_MembersInjector.injectBalanceSourceRepo(instance, balanceSourceRepoProvider.get());
    BasePaymentVM_MembersInjector.injectServiceAvailabilityRepository(instance, serviceAvailabilityRepositoryProvider.get());
    // Then come the four RequisiteInputVM_MembersInjector steps (payment repository, wallet
    // preference, favorites repository and mobile-operator use case); this list matches
    // MoneyTransferRequisiteVM_MembersInjector.injectMembers and has to change together with it.
    RequisiteInputVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
    RequisiteInputVM_MembersInjector.injectWalletPreference(instance, walletPreferenceProvider.get());
    RequisiteInputVM_MembersInjector.injectFavRepo(instance, favRepoProvider.get());
    RequisiteInputVM_MembersInjector.injectIsMobileOperatorServiceUseCase(instance, isMobileOperatorServiceUseCaseProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor that takes the same eleven providers in the same order.
   */
  public static MoneyTransferRequisiteVM_Factory create(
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
    return new MoneyTransferRequisiteVM_Factory(serverErrorHandlerProvider, resourcesProvider, settingsPreferenceProvider, appPrefsProvider, serviceRepositoryProvider, balanceSourceRepoProvider, serviceAvailabilityRepositoryProvider, paymentRepoProvider, walletPreferenceProvider, favRepoProvider, isMobileOperatorServiceUseCaseProvider);
  }

  /**
   * Returns an uninjected view model; all eleven members stay as the constructor leaves them until
   * get() or MoneyTransferRequisiteVM_MembersInjector sets them.
   */
  public static MoneyTransferRequisiteVM newInstance() {
    return new MoneyTransferRequisiteVM();
  }
}
