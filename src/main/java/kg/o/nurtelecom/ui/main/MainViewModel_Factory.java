/*
 * Builds MainViewModel instances for Dagger. Each get() call pulls one value from each of eleven
 * constructor providers and constructs the view model. It then sets a server error handler twice,
 * first through the BaseVM injector and then through the BaseViewModel injector. The thirteen
 * providers are fixed at construction, so every get() asks them again; whether the same
 * repositories come back each time depends on how each provider is scoped. create only wraps the
 * constructor, and newInstance constructs the view model without any member injection.
 */
package kg.o.nurtelecom.ui.main;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.AccountRepository;
import kg.o.nurtelecom.repository.AppSettingRepo;
import kg.o.nurtelecom.repository.BonusesRepository;
import kg.o.nurtelecom.repository.PushRepository;
import kg.o.nurtelecom.repository.service.NotificationsRepository;
import kg.o.nurtelecom.repository.service.PromotionsRepository;
import kg.o.nurtelecom.repository.service.TariffRepository;

import onboarding.repository.OnboardingRepository;

import storage.prefs.AppPreferences;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Supplies the kg.o.nurtelecom AccountRepository, which is the first constructor argument; it is
   * a different type from the wallet AccountRepository held below.
   */
  private final Provider<AccountRepository> lkAccountRepoProvider;

  private final Provider<BonusesRepository> bonusesProvider;

  private final Provider<PromotionsRepository> promotionsRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> prefsProvider;

  /**
   * Fully qualified because the simple name AccountRepository already refers to the imported
   * kg.o.nurtelecom type; this value goes into the sixth constructor slot.
   */
  private final Provider<wallet.repository.AccountRepository> walletAccountRepoProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<AppSettingRepo> appSettingRepoProvider;

  private final Provider<TariffRepository> tariffRepoProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  /**
   * Provides the handler that BaseVM_MembersInjector sets; it is kept separate from the next
   * provider even though both have the type ServerErrorHandler.
   */
  private final Provider<ServerErrorHandler> baseVmErrorHandlerProvider;

  /**
   * Provides the handler that BaseViewModel_MembersInjector sets; whether it yields the same
   * object as the BaseVM provider is decided by the bindings that supply it, not here.
   */
  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  public MainViewModel_Factory(Provider<AccountRepository> lkAccountRepoProvider,
      Provider<BonusesRepository> bonusesProvider,
      Provider<PromotionsRepository> promotionsRepositoryProvider,
      Provider<Resources> resourcesProvider, Provider<AppPreferences> prefsProvider,
      Provider<wallet.repository.AccountRepository> walletAccountRepoProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<AppSettingRepo> appSettingRepoProvider,
      Provider<TariffRepository> tariffRepoProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    this.lkAccountRepoProvider = lkAccountRepoProvider;
    this.bonusesProvider = bonusesProvider;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.prefsProvider = prefsProvider;
    this.walletAccountRepoProvider = walletAccountRepoProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.appSettingRepoProvider = appSettingRepoProvider;
    this.tariffRepoProvider = tariffRepoProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.baseVmErrorHandlerProvider = baseVmErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
  }

  @Override
  public MainViewModel get() {
    // The arguments follow the MainViewModel constructor's parameter order; the eleven parameter
    // types all differ, so a swapped pair fails to compile rather than passing a wrong repository.
    MainViewModel instance = newInstance(lkAccountRepoProvider.get(), bonusesProvider.get(), promotionsRepositoryProvider.get(), resourcesProvider.get(), prefsProvider.get(), walletAccountRepoProvider.get(), pushRepositoryProvider.get(), appSettingRepoProvider.get(), tariffRepoProvider.get(), notificationsRepositoryProvider.get(), onboardingRepositoryProvider.get());
    // Member injection runs only after the constructor returns, so code in the MainViewModel
    // constructor cannot yet see either server error handler.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVmErrorHandlerProvider.get());
    // The BaseViewModel handler is set after the BaseVM one, the same order
    // MainViewModel_MembersInjector.injectMembers uses, so both paths leave the object in the same
    // state.
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Each call returns a new factory that holds the given providers and caches nothing, so two
   * factories built from the same providers behave alike.
   */
  public static MainViewModel_Factory create(Provider<AccountRepository> lkAccountRepoProvider,
      Provider<BonusesRepository> bonusesProvider,
      Provider<PromotionsRepository> promotionsRepositoryProvider,
      Provider<Resources> resourcesProvider, Provider<AppPreferences> prefsProvider,
      Provider<wallet.repository.AccountRepository> walletAccountRepoProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<AppSettingRepo> appSettingRepoProvider,
      Provider<TariffRepository> tariffRepoProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    return new MainViewModel_Factory(lkAccountRepoProvider, bonusesProvider, promotionsRepositoryProvider, resourcesProvider, prefsProvider, walletAccountRepoProvider, pushRepositoryProvider, appSettingRepoProvider, tariffRepoProvider, notificationsRepositoryProvider, onboardingRepositoryProvider, baseVmErrorHandlerProvider, baseViewModelErrorHandlerProvider);
  }

  /**
   * Constructs the view model with no handler injection; a caller using it directly has to run
   * MainViewModel_MembersInjector.injectMembers itself to get the handlers set.
   */
  public static MainViewModel newInstance(AccountRepository lkAccountRepo,
      BonusesRepository bonuses, PromotionsRepository promotionsRepository, Resources resources,
      AppPreferences prefs, wallet.repository.AccountRepository walletAccountRepo,
      PushRepository pushRepository, AppSettingRepo appSettingRepo, TariffRepository tariffRepo,
      NotificationsRepository notificationsRepository, OnboardingRepository onboardingRepository) {
    return new MainViewModel(lkAccountRepo, bonuses, promotionsRepository, resources, prefs, walletAccountRepo, pushRepository, appSettingRepo, tariffRepo, notificationsRepository, onboardingRepository);
  }
}
