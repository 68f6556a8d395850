/*
 * Builds ready-to-use CustomServiceAmountInputVM objects for Dagger. The constructor and create
 * hold eleven Providers, and get asks each one for a value: two go to the view model's constructor
 * and the other nine go to member-injection helpers. The helpers run from the most general level
 * down. First comes the BaseVM field, then the six BasePaymentVM fields, then the two
 * AmountInputVM fields, so every inherited field is assigned before the instance is returned. Each
 * get call builds a fresh object and calls every provider once. Whether those providers hand back
 * shared or new objects is decided by whoever supplies them, not here.
 */
package wallet.ui.payment.amount_input.custom_service;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository;

import o.credits.repo.CreditsRepository;

import storage.prefs.AppPreferences;
import storage.repo.AppDynamicFeatureRepo;
import storage.repo.BalanceSourceRepo;

import wallet.repository.PaymentRepo;
import wallet.repository.ServiceAvailabilityRepository;
import wallet.repository.ServiceRepository;
import wallet.ui.payment.amount_input.AmountInputVM_MembersInjector;
import wallet.ui.payment.base.BasePaymentVM_MembersInjector;

public final class CustomServiceAmountInputVM_Factory implements Factory<CustomServiceAmountInputVM> {
  /**
   * The credits and card issuance providers are the only two whose values reach the constructor;
   * every provider declared after them feeds field injection instead.
   */
  private final Provider<CreditsRepository> creditsRepositoryProvider;

  private final Provider<CardIssuanceRepository> cardIssuanceRepositoryProvider;

  /**
   * The nine field providers from here down are declared in the same order in which get applies
   * their values.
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
   * Only stores the providers and calls none of them, so values are resolved on each get rather
   * than once when the factory is built.
   */
  public CustomServiceAmountInputVM_Factory(
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<CardIssuanceRepository> cardIssuanceRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider, Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider) {
    this.creditsRepositoryProvider = creditsRepositoryProvider;
    this.cardIssuanceRepositoryProvider = cardIssuanceRepositoryProvider;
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

  @Override
  public CustomServiceAmountInputVM get() {
    // The constructor runs before any inject call below, so while it runs this factory has not yet
    // set any of the nine fields, such as the server error handler or the payment repository.
    CustomServiceAmountInputVM instance = newInstance(creditsRepositoryProvider.get(), cardIssuanceRepositoryProvider.get());
    // Order goes from the most general class down: the BaseVM field, then BasePaymentVM's six,
    // then AmountInputVM's two. The members injector uses the same sequence, so both paths fill an
    // instance alike.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BasePaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePaymentVM_MembersInjector.injectSettingsPreference(instance, settingsPreferenceProvider.get());
    BasePaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BasePaymentVM_MembersInjector.injectServiceRepository(instance, serviceRepositoryProvider.get());
    BasePaymentVM_MembersInjector.injectBalanceSourceRepo(instance, balanceSourceRepoProvider.get());
    BasePaymentVM_MembersInjector.injectServiceAvailabilityRepository(instance, serviceAvailabilityRepositoryProvider.get());
    AmountInputVM_MembersInjector.injectAppDynamicFeatureRepo(instance, appDynamicFeatureRepoProvider.get());
    AmountInputVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
    // By now both constructor arguments and all nine fields have each come from exactly one get
    // call on their provider.
    return instance;
  }

  /**
   * Builds the same factory as the public constructor, passing the eleven providers straight
   * through in the same order.
   */
  public static CustomServiceAmountInputVM_Factory create(
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<CardIssuanceRepository> cardIssuanceRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider, Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider) {
    return new CustomServiceAmountInputVM_Factory(creditsRepositoryProvider, cardIssuanceRepositoryProvider, serverErrorHandlerProvider, resourcesProvider, settingsPreferenceProvider, appPrefsProvider, serviceRepositoryProvider, balanceSourceRepoProvider, serviceAvailabilityRepositoryProvider, appDynamicFeatureRepoProvider, paymentRepoProvider);
  }

  /**
   * Constructs the view model with its two constructor arguments only and injects no fields. A
   * caller using it directly must fill the nine fields itself, for example through
   * CustomServiceAmountInputVM_MembersInjector.
   */
  public static CustomServiceAmountInputVM newInstance(CreditsRepository creditsRepository,
      CardIssuanceRepository cardIssuanceRepository) {
    return new CustomServiceAmountInputVM(creditsRepository, cardIssuanceRepository);
  }
}
