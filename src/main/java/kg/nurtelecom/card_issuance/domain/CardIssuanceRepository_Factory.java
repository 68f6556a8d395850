/*
 * Builds CardIssuanceRepository instances for Dagger from five providers: the card issuance API,
 * the app database, a scheduler provider, card preferences and app preferences. Each get() call
 * pulls one value from every provider and hands them to newInstance, which calls the repository
 * constructor in the same argument order. Every get() builds a new repository; whether its
 * dependencies are shared between repositories depends only on the providers given to create or
 * the constructor.
 */
package kg.nurtelecom.card_issuance.domain;

import core.local_storage.CardPreferences;
import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.card_issuance.network.api.CardIssuanceApi;

import storage.database.wallet.AppDatabase;
import storage.prefs.AppPreferences;

public final class CardIssuanceRepository_Factory implements Factory<CardIssuanceRepository> {
  private final Provider<CardIssuanceApi> cardIssuanceApiProvider;

  private final Provider<AppDatabase> appDbProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CardPreferences> cardPrefsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public CardIssuanceRepository_Factory(Provider<CardIssuanceApi> cardIssuanceApiProvider,
      Provider<AppDatabase> appDbProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CardPreferences> cardPrefsProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.cardIssuanceApiProvider = cardIssuanceApiProvider;
    this.appDbProvider = appDbProvider;
    this.schedulerProvider = schedulerProvider;
    this.cardPrefsProvider = cardPrefsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public CardIssuanceRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the order API,
    // database, scheduler, card preferences, app preferences; an exception from one of them means
    // the later ones are never called.
    return newInstance(cardIssuanceApiProvider.get(), appDbProvider.get(), schedulerProvider.get(), cardPrefsProvider.get(), appPreferencesProvider.get());
  }

  public static CardIssuanceRepository_Factory create(
      Provider<CardIssuanceApi> cardIssuanceApiProvider, Provider<AppDatabase> appDbProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<CardPreferences> cardPrefsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new CardIssuanceRepository_Factory(cardIssuanceApiProvider, appDbProvider, schedulerProvider, cardPrefsProvider, appPreferencesProvider);
  }

  public static CardIssuanceRepository newInstance(CardIssuanceApi cardIssuanceApi,
      AppDatabase appDb, SchedulerProvider schedulerProvider, CardPreferences cardPrefs,
      AppPreferences appPreferences) {
    return new CardIssuanceRepository(cardIssuanceApi, appDb, schedulerProvider, cardPrefs, appPreferences);
  }
}
