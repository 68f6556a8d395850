/*
 * Assembles MainViewModel instances from sixteen providers. They cover service, availability,
 * favorites, account, balance, discount card, credits, lottery and card issuance repositories, two
 * preference stores, the app database, Resources and an analytics sender. Fifteen of them become
 * constructor arguments, and the sixteenth yields the ServerErrorHandler that is set once
 * construction finishes. Providers are stored rather than resolved, so every get call resolves all
 * sixteen anew and returns a fresh view model.
 */
package wallet.ui.main;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository;
import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.lottery.wallet.repository.WalletLotteryRepo;

import o.credits.repo.CreditsRepository;

import storage.database.wallet.AppDatabase;
import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;
import storage.repo.AppDynamicFeatureRepo;
import storage.repo.BalanceSourceRepo;

import wallet.repository.AccountRepository;
import wallet.repository.DiscountCardRepository;
import wallet.repository.FavoritesRepository;
import wallet.repository.ServiceAvailabilityRepository;
import wallet.repository.ServiceRepository;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Supplies the ServiceRepository; it is the first argument to newInstance and the first provider
   * queried in get.
   */
  private final Provider<ServiceRepository> repoProvider;

  private final Provider<ServiceAvailabilityRepository> availabilityRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  /**
   * WalletPreference and AppPreferences (prefsProvider) are distinct types with separate
   * providers. Each reaches its own constructor parameter, and the two cannot be swapped without a
   * compile error.
   */
  private final Provider<WalletPreference> walletPreferenceProvider;

  private final Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DiscountCardRepository> discountCardRepositoryProvider;

  /**
   * Passed directly to MainViewModel as the tenth constructor argument, alongside the
   * repositories.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CreditsRepository> creditsRepositoryProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<WalletLotteryRepo> lotteryRepoProvider;

  private final Provider<CardIssuanceRepository> cardRepositoryProvider;

  /**
   * The only provider not passed to newInstance; get applies its value to the completed object.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public MainViewModel_Factory(Provider<ServiceRepository> repoProvider,
      Provider<ServiceAvailabilityRepository> availabilityRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<WalletPreference> walletPreferenceProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<DiscountCardRepository> discountCardRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<AppPreferences> prefsProvider,
      Provider<WalletLotteryRepo> lotteryRepoProvider,
      Provider<CardIssuanceRepository> cardRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    // Plain assignments with no provider calls, so building the factory performs no lookups; any
    // failure inside a provider surfaces only when get runs.
    this.repoProvider = repoProvider;
    this.availabilityRepositoryProvider = availabilityRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.balanceSourceRepoProvider = balanceSourceRepoProvider;
    this.walletPreferenceProvider = walletPreferenceProvider;
    this.appDynamicFeatureRepoProvider = appDynamicFeatureRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.discountCardRepositoryProvider = discountCardRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.creditsRepositoryProvider = creditsRepositoryProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.prefsProvider = prefsProvider;
    this.lotteryRepoProvider = lotteryRepoProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public MainViewModel get() {
    // Evaluated left to right: repoProvider first, cardRepositoryProvider fifteenth, and the
    // handler lookup below makes sixteen provider calls per get. Two get calls yield two distinct
    // MainViewModel objects. Whether they share repositories depends on what each provider
    // returns.
    MainViewModel instance = newInstance(repoProvider.get(), availabilityRepositoryProvider.get(), favoritesRepositoryProvider.get(), accountRepositoryProvider.get(), balanceSourceRepoProvider.get(), walletPreferenceProvider.get(), appDynamicFeatureRepoProvider.get(), resourcesProvider.get(), discountCardRepositoryProvider.get(), appDatabaseProvider.get(), creditsRepositoryProvider.get(), analyticsSenderProvider.get(), prefsProvider.get(), lotteryRepoProvider.get(), cardRepositoryProvider.get());
    // Set only after the MainViewModel constructor has returned, so nothing the constructor runs
    // has the handler yet.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same sixteen parameters in the same order. Any
   * change to the dependency list has to be mirrored in the fields, the constructor, this method,
   * get and newInstance.
   */
  public static MainViewModel_Factory create(Provider<ServiceRepository> repoProvider,
      Provider<ServiceAvailabilityRepository> availabilityRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<WalletPreference> walletPreferenceProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<DiscountCardRepository> discountCardRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<AppPreferences> prefsProvider,
      Provider<WalletLotteryRepo> lotteryRepoProvider,
      Provider<CardIssuanceRepository> cardRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new MainViewModel_Factory(repoProvider, availabilityRepositoryProvider, favoritesRepositoryProvider, accountRepositoryProvider, balanceSourceRepoProvider, walletPreferenceProvider, appDynamicFeatureRepoProvider, resourcesProvider, discountCardRepositoryProvider, appDatabaseProvider, creditsRepositoryProvider, analyticsSenderProvider, prefsProvider, lotteryRepoProvider, cardRepositoryProvider, serverErrorHandlerProvider);
  }

  /**
   * Direct construction path taking fifteen resolved values. It sets no ServerErrorHandler, so
   * callers using it outside get need MainViewModel_MembersInjector or BaseVM_MembersInjector to
   * supply one.
   */
  public static MainViewModel newInstance(ServiceRepository repo,
      ServiceAvailabilityRepository availabilityRepository,
      FavoritesRepository favoritesRepository, AccountRepository accountRepository,
      BalanceSourceRepo balanceSourceRepo, WalletPreference walletPreference,
      AppDynamicFeatureRepo appDynamicFeatureRepo, Resources resources,
      DiscountCardRepository discountCardRepository, AppDatabase appDatabase,
      CreditsRepository creditsRepository, AnalyticsSender analyticsSender, AppPreferences prefs,
      WalletLotteryRepo lotteryRepo, CardIssuanceRepository cardRepository) {
    return new MainViewModel(repo, availabilityRepository, favoritesRepository, accountRepository, balanceSourceRepo, walletPreference, appDynamicFeatureRepo, resources, discountCardRepository, appDatabase, creditsRepository, analyticsSender, prefs, lotteryRepo, cardRepository);
  }
}
