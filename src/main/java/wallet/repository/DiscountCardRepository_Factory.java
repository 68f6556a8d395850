/*
 * Builds DiscountCardRepository from a DiscountCardApi, AppPreferences, a SchedulerProvider and
 * the WalletDatabase. The four providers are kept as fields and resolved only when get() is
 * called, in that same order. newInstance then invokes the constructor, so each get() gives a
 * distinct repository object.
 */
package wallet.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.DiscountCardApi;

import storage.prefs.AppPreferences;

import wallet.local_storage.db.WalletDatabase;

public final class DiscountCardRepository_Factory implements Factory<DiscountCardRepository> {
  private final Provider<DiscountCardApi> discountCardApiProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the WalletDatabase, which is the last constructor argument rather than the second as
   * in some sibling repositories.
   */
  private final Provider<WalletDatabase> dbProvider;

  public DiscountCardRepository_Factory(Provider<DiscountCardApi> discountCardApiProvider, Provider<AppPreferences> preferencesProvider, Provider<SchedulerProvider> schedulerProvider, Provider<WalletDatabase> dbProvider) {
    this.discountCardApiProvider = discountCardApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public DiscountCardRepository get() {
    // Resolution order is discountCardApi, preferences, scheduler, then database. An exception
    // from any of them aborts creation.
    return newInstance(discountCardApiProvider.get(), preferencesProvider.get(), schedulerProvider.get(), dbProvider.get());
  }

  public static DiscountCardRepository_Factory create(Provider<DiscountCardApi> discountCardApiProvider, Provider<AppPreferences> preferencesProvider, Provider<SchedulerProvider> schedulerProvider, Provider<WalletDatabase> dbProvider) {
    return new DiscountCardRepository_Factory(discountCardApiProvider, preferencesProvider, schedulerProvider, dbProvider);
  }

  public static DiscountCardRepository newInstance(DiscountCardApi discountCardApi, AppPreferences preferences, SchedulerProvider schedulerProvider, WalletDatabase db) {
    // A direct way to build the repository from ready values without going through providers.
    return new DiscountCardRepository(discountCardApi, preferences, schedulerProvider, db);
  }
}
