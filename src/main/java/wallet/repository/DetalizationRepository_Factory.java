/*
 * Produces DetalizationRepository for Dagger. Its inputs are three remote APIs from different
 * packages, the wallet AppDatabase, AppPreferences and a SchedulerProvider. The six providers are
 * stored at construction and resolved only inside get(), in declaration order. The resolved values
 * are then handed to newInstance, which always constructs a new repository, so no instance is
 * shared between calls.
 */
package wallet.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.card_issuance.network.api.CardDetalizationApi;
import kg.o.nurtelecom.network_api.wallet.api.MoneyTransfersApi;

import storage.database.wallet.AppDatabase;
import storage.prefs.AppPreferences;

import wallet.network.api.DetalizationApi;

public final class DetalizationRepository_Factory implements Factory<DetalizationRepository> {
  /**
   * Named serviceProvider; it supplies the DetalizationApi used as the first constructor argument.
   */
  private final Provider<DetalizationApi> serviceProvider;

  /**
   * MoneyTransfersApi comes from a package outside wallet, and the same type is injected into
   * MoneyTransfersRepository in this package.
   */
  private final Provider<MoneyTransfersApi> moneyTransfersServiceProvider;

  private final Provider<CardDetalizationApi> cardDetalizationApiProvider;

  /**
   * AppDatabase here is the storage.database.wallet type, not the WalletDatabase type several
   * other repositories receive.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DetalizationRepository_Factory(Provider<DetalizationApi> serviceProvider, Provider<MoneyTransfersApi> moneyTransfersServiceProvider, Provider<CardDetalizationApi> cardDetalizationApiProvider, Provider<AppDatabase> appDatabaseProvider, Provider<AppPreferences> appPrefsProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.serviceProvider = serviceProvider;
    this.moneyTransfersServiceProvider = moneyTransfersServiceProvider;
    this.cardDetalizationApiProvider = cardDetalizationApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DetalizationRepository get() {
    // Six provider calls happen per get(). A failure in an earlier one, such as
    // cardDetalizationApiProvider, skips appDatabaseProvider and the rest.
    return newInstance(serviceProvider.get(), moneyTransfersServiceProvider.get(), cardDetalizationApiProvider.get(), appDatabaseProvider.get(), appPrefsProvider.get(), schedulerProvider.get());
  }

  public static DetalizationRepository_Factory create(Provider<DetalizationApi> serviceProvider, Provider<MoneyTransfersApi> moneyTransfersServiceProvider, Provider<CardDetalizationApi> cardDetalizationApiProvider, Provider<AppDatabase> appDatabaseProvider, Provider<AppPreferences> appPrefsProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new DetalizationRepository_Factory(serviceProvider, moneyTransfersServiceProvider, cardDetalizationApiProvider, appDatabaseProvider, appPrefsProvider, schedulerProvider);
  }

  public static DetalizationRepository newInstance(DetalizationApi service, MoneyTransfersApi moneyTransfersService, CardDetalizationApi cardDetalizationApi, AppDatabase appDatabase, AppPreferences appPrefs, SchedulerProvider schedulerProvider) {
    // Parameter order has to mirror DetalizationRepository's constructor exactly.
    return new DetalizationRepository(service, moneyTransfersService, cardDetalizationApi, appDatabase, appPrefs, schedulerProvider);
  }
}
