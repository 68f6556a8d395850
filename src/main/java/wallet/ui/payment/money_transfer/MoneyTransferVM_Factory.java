/*
 * Builds a fully wired MoneyTransferVM from eleven javax.inject providers held in final fields.
 * get() first calls newInstance with the money-transfer repository and the wallet preference,
 * which are the only two constructor arguments. It then sets the other nine members through the
 * static inject helpers of BaseVM_MembersInjector, BasePaymentVM_MembersInjector and
 * AmountInputVM_MembersInjector. create() and the public constructor take the same providers in
 * the same order. The factory keeps no other state, so one instance can serve any number of get()
 * calls.
 */
package wallet.ui.payment.money_transfer;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;
import storage.repo.AppDynamicFeatureRepo;
import storage.repo.BalanceSourceRepo;

import wallet.repository.MoneyTransfersRepository;
import wallet.repository.PaymentRepo;
import wallet.repository.ServiceAvailabilityRepository;
import wallet.repository.ServiceRepository;
import wallet.ui.payment.amount_input.AmountInputVM_MembersInjector;
import wallet.ui.payment.base.BasePaymentVM_MembersInjector;

/**
 * Implements dagger.internal.Factory, which extends Provider, so the graph uses this object as the
 * Provider of MoneyTransferVM and calls get() each time a view model is needed.
 */
public final class MoneyTransferVM_Factory implements Factory<MoneyTransferVM> {
  /**
   * Feeds the first constructor argument; walletPreferenceProvider feeds the second, and every
   * later field is used only for member injection after construction.
   */
  private final Provider<MoneyTransfersRepository> moneyTransfersRepoProvider;

  private final Provider<WalletPreference> walletPreferenceProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private final Provider<ServiceAvailabilityRepository>
      serviceAvailabilityRepositoryProvider;

  private final Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  /**
   * Stores each provider without calling it, so no dependency is resolved until get() runs; the
   * parameter order is the one create() passes its arguments in.
   */
  public MoneyTransferVM_Factory(
      Provider<MoneyTransfersRepository> moneyTransfersRepoProvider,
      Provider<WalletPreference> walletPreferenceProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider) {
    this.moneyTransfersRepoProvider = moneyTransfersRepoProvider;
    this.walletPreferenceProvider = walletPreferenceProvider;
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
   * Each call constructs a new MoneyTransferVM; whether the objects handed to it are shared or
   * fresh depends on how each provider is bound, which this class does not decide.
   */
  @Override
  public MoneyTransferVM get() {
    // Only these two values reach the constructor, so code that runs inside it can use them but
    // none of the nine members below, which this method assigns only after the constructor
    // returns.
    MoneyTransferVM instance = newInstance(moneyTransfersRepoProvider.get(), walletPreferenceProvider.get());
    // Nine assignments follow in a fixed order: one through BaseVM_MembersInjector, six through
    // BasePaymentVM_MembersInjector, then two through AmountInputVM_MembersInjector; the instance
    // is returned only after the last one.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BasePaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePaymentVM_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    BasePaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BasePaymentVM_MembersInjector.injectServiceRepository(instance, serviceRepositoryProvider.get());
    BasePaymentVM_MembersInjector.injectBalanceSourceRepo(instance, balanceSourceRepoProvider.get());
    BasePaymentVM_MembersInjector.injectServiceAvailabilityRepository(instance, serviceAvailabilityRepositoryProvider.get());
    // These last two steps, like the seven before them, repeat
    // MoneyTransferVM_MembersInjector.injectMembers; adding or removing a dependency needs the
    // same change in both classes, so that a factory-built view model and a member-injected one
    // receive the same set of members.
    AmountInputVM_MembersInjector.injectAppDynamicFeatureRepo(instance, appDynamicFeatureRepoProvider.get());
    AmountInputVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards its eleven providers, in the same order, to the
   * constructor; nothing is resolved here.
   */
  public static MoneyTransferVM_Factory create(
      Provider<MoneyTransfersRepository> moneyTransfersRepoProvider,
      Provider<WalletPreference> walletPreferenceProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider) {
    return new MoneyTransferVM_Factory(moneyTransfersRepoProvider, walletPreferenceProvider, serverErrorHandlerProvider, resourcesProvider, settingsPreferenceProvider, appPrefsProvider, serviceRepositoryProvider, balanceSourceRepoProvider, serviceAvailabilityRepositoryProvider, appDynamicFeatureRepoProvider, paymentRepoProvider);
  }

  /**
   * Returns a view model holding only its two constructor dependencies; the nine members that
   * get() sets stay as the constructor leaves them unless something injects them afterwards, for
   * example MoneyTransferVM_MembersInjector.
   */
  public static MoneyTransferVM newInstance(
      MoneyTransfersRepository moneyTransfersRepo, WalletPreference walletPreference) {
    return new MoneyTransferVM(
        moneyTransfersRepo, walletPreference);
  }
}
