/*
 * Creates FavoritesRepository for Dagger from a FavoritesApi, AppPreferences, a SchedulerProvider,
 * the WalletDatabase and a Gson instance. The five providers are captured in the constructor and
 * resolved in get(), left to right. The resolved values are passed to newInstance, which
 * constructs a fresh repository each time.
 */
package wallet.repository;

import com.google.gson.Gson;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

import wallet.local_storage.db.WalletDatabase;
import wallet.network.api.FavoritesApi;

public final class FavoritesRepository_Factory implements Factory<FavoritesRepository> {
  private final Provider<FavoritesApi> favoritesApiProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<WalletDatabase> dbProvider;

  /**
   * Gson is injected rather than created locally, so the repository uses whatever Gson
   * configuration the binding graph provides.
   */
  private final Provider<Gson> gsonProvider;

  public FavoritesRepository_Factory(Provider<FavoritesApi> favoritesApiProvider, Provider<AppPreferences> preferencesProvider, Provider<SchedulerProvider> schedulerProvider, Provider<WalletDatabase> dbProvider, Provider<Gson> gsonProvider) {
    this.favoritesApiProvider = favoritesApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.dbProvider = dbProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FavoritesRepository get() {
    // Every call re-resolves all five providers. If they do not reuse objects, each repository may
    // get its own Gson and database handle.
    return newInstance(favoritesApiProvider.get(), preferencesProvider.get(), schedulerProvider.get(), dbProvider.get(), gsonProvider.get());
  }

  public static FavoritesRepository_Factory create(Provider<FavoritesApi> favoritesApiProvider, Provider<AppPreferences> preferencesProvider, Provider<SchedulerProvider> schedulerProvider, Provider<WalletDatabase> dbProvider, Provider<Gson> gsonProvider) {
    return new FavoritesRepository_Factory(favoritesApiProvider, preferencesProvider, schedulerProvider, dbProvider, gsonProvider);
  }

  public static FavoritesRepository newInstance(FavoritesApi favoritesApi, AppPreferences preferences, SchedulerProvider schedulerProvider, WalletDatabase db, Gson gson) {
    // Arguments follow FavoritesRepository's constructor order, with db before gson.
    return new FavoritesRepository(favoritesApi, preferences, schedulerProvider, db, gson);
  }
}
