/*
 * Supplies SaimaApplicationRepo instances through Dagger's Factory contract, storing four
 * providers, one for each constructor dependency, and resolving them only inside get(). There, the
 * application API, preferences, database and scheduler values are fetched in that order and handed
 * to newInstance, which calls the repository constructor.
 */
package kg.nurtelecom.saima_account.repo;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.api.SaimaApplicationApi;
import kg.nurtelecom.saima_account.db.SaimaDatabase;

import storage.prefs.AppPreferences;

public final class SaimaApplicationRepo_Factory implements Factory<SaimaApplicationRepo> {
  private final Provider<SaimaApplicationApi> apiProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<SaimaDatabase> dbProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SaimaApplicationRepo_Factory(Provider<SaimaApplicationApi> apiProvider,
      Provider<AppPreferences> prefsProvider, Provider<SaimaDatabase> dbProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.dbProvider = dbProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SaimaApplicationRepo get() {
    // All four providers are resolved again on each call and a new repository is returned, so the
    // factory holds no instance between calls.
    return newInstance(apiProvider.get(), prefsProvider.get(), dbProvider.get(), schedulerProvider.get());
  }

  public static SaimaApplicationRepo_Factory create(Provider<SaimaApplicationApi> apiProvider,
      Provider<AppPreferences> prefsProvider, Provider<SaimaDatabase> dbProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SaimaApplicationRepo_Factory(apiProvider, prefsProvider, dbProvider, schedulerProvider);
  }

  /**
   * Lets callers that already hold the four values construct the repository without going through
   * providers.
   */
  public static SaimaApplicationRepo newInstance(SaimaApplicationApi api, AppPreferences prefs,
      SaimaDatabase db, SchedulerProvider schedulerProvider) {
    return new SaimaApplicationRepo(api, prefs, db, schedulerProvider);
  }
}
