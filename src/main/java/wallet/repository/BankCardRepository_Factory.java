/*
 * Assembles BankCardRepository for Dagger from a BankCardApi, a BalanceSourceRepo, two preference
 * objects and a SchedulerProvider. The constructor only captures the five providers. get()
 * resolves them left to right and calls newInstance, which constructs the repository. The result
 * is a new object on every call.
 */
package wallet.repository;

import core.local_storage.CardPreferences;
import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;
import storage.repo.BalanceSourceRepo;

import wallet.network.api.BankCardApi;

public final class BankCardRepository_Factory implements Factory<BankCardRepository> {
  /**
   * Named serviceProvider; it yields the BankCardApi that becomes the repository's first
   * constructor argument.
   */
  private final Provider<BankCardApi> serviceProvider;

  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  /**
   * AppPreferences and CardPreferences are separate types from different packages, and both are
   * required.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CardPreferences> cardPreferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public BankCardRepository_Factory(Provider<BankCardApi> serviceProvider, Provider<BalanceSourceRepo> balanceSourceRepoProvider, Provider<AppPreferences> appPreferencesProvider, Provider<CardPreferences> cardPreferencesProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.serviceProvider = serviceProvider;
    this.balanceSourceRepoProvider = balanceSourceRepoProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.cardPreferencesProvider = cardPreferencesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BankCardRepository get() {
    // If any provider throws, the ones after it in this list are not consulted and no repository
    // is built.
    return newInstance(serviceProvider.get(), balanceSourceRepoProvider.get(), appPreferencesProvider.get(), cardPreferencesProvider.get(), schedulerProvider.get());
  }

  public static BankCardRepository_Factory create(Provider<BankCardApi> serviceProvider, Provider<BalanceSourceRepo> balanceSourceRepoProvider, Provider<AppPreferences> appPreferencesProvider, Provider<CardPreferences> cardPreferencesProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new BankCardRepository_Factory(serviceProvider, balanceSourceRepoProvider, appPreferencesProvider, cardPreferencesProvider, schedulerProvider);
  }

  public static BankCardRepository newInstance(BankCardApi service, BalanceSourceRepo balanceSourceRepo, AppPreferences appPreferences, CardPreferences cardPreferences, SchedulerProvider schedulerProvider) {
    // The argument order must match BankCardRepository's constructor: service, balanceSourceRepo,
    // appPreferences, cardPreferences, schedulerProvider.
    return new BankCardRepository(service, balanceSourceRepo, appPreferences, cardPreferences, schedulerProvider);
  }
}
