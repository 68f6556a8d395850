/*
 * Dagger factory for BalanceSourceRepo, which needs both an AppDatabase and a WalletPreference.
 * Each get() pulls one value from each provider and passes them to newInstance, which builds a new
 * repository every time. create wraps the two providers without resolving them.
 */
package storage.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.database.wallet.AppDatabase;
import storage.prefs.WalletPreference;

public final class BalanceSourceRepo_Factory implements Factory<BalanceSourceRepo> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<WalletPreference> walletPreferenceProvider;

  public BalanceSourceRepo_Factory(Provider<AppDatabase> dbProvider,
      Provider<WalletPreference> walletPreferenceProvider) {
    this.dbProvider = dbProvider;
    this.walletPreferenceProvider = walletPreferenceProvider;
  }

  @Override
  public BalanceSourceRepo get() {
    return newInstance(dbProvider.get(), walletPreferenceProvider.get());
  }

  public static BalanceSourceRepo_Factory create(Provider<AppDatabase> dbProvider,
      Provider<WalletPreference> walletPreferenceProvider) {
    return new BalanceSourceRepo_Factory(dbProvider, walletPreferenceProvider);
  }

  /**
   * The arguments go to the constructor in the same order: database first, then preference.
   */
  public static BalanceSourceRepo newInstance(AppDatabase db, WalletPreference walletPreference) {
    return new BalanceSourceRepo(db, walletPreference);
  }
}
