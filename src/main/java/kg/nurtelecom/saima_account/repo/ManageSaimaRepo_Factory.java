/*
 * Supplies ManageSaimaRepo instances through Dagger's Factory contract, with one Provider for each
 * of the repository's six constructor dependencies. Either the constructor or the static create
 * method builds the factory, and neither resolves anything. Later, get() asks each provider for a
 * value and passes the six results to newInstance, which runs the repository constructor.
 */
package kg.nurtelecom.saima_account.repo;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.api.SaimaApi;
import kg.nurtelecom.saima_account.api.SaimaApplicationApi;
import kg.nurtelecom.saima_account.api.SaimaBannerApi;
import kg.nurtelecom.saima_account.db.SaimaDatabase;

import storage.prefs.AppPreferences;

public final class ManageSaimaRepo_Factory implements Factory<ManageSaimaRepo> {
  private final Provider<SaimaApi> apiProvider;

  private final Provider<SaimaApplicationApi> applicationApiProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<SaimaBannerApi> bannerApiProvider;

  private final Provider<SaimaDatabase> dbProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ManageSaimaRepo_Factory(Provider<SaimaApi> apiProvider,
      Provider<SaimaApplicationApi> applicationApiProvider, Provider<AppPreferences> prefsProvider,
      Provider<SaimaBannerApi> bannerApiProvider, Provider<SaimaDatabase> dbProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.applicationApiProvider = applicationApiProvider;
    this.prefsProvider = prefsProvider;
    this.bannerApiProvider = bannerApiProvider;
    this.dbProvider = dbProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ManageSaimaRepo get() {
    // Java evaluates the arguments left to right, so the API provider is queried first and the
    // scheduler provider last. Every call builds a new ManageSaimaRepo, and this method keeps no
    // reference to it.
    return newInstance(apiProvider.get(), applicationApiProvider.get(), prefsProvider.get(), bannerApiProvider.get(), dbProvider.get(), schedulerProvider.get());
  }

  public static ManageSaimaRepo_Factory create(Provider<SaimaApi> apiProvider,
      Provider<SaimaApplicationApi> applicationApiProvider, Provider<AppPreferences> prefsProvider,
      Provider<SaimaBannerApi> bannerApiProvider, Provider<SaimaDatabase> dbProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ManageSaimaRepo_Factory(apiProvider, applicationApiProvider, prefsProvider, bannerApiProvider, dbProvider, schedulerProvider);
  }

  /**
   * Builds the repository from values the caller already holds, skipping the providers; the six
   * arguments are passed in the same positions they take in the ManageSaimaRepo constructor.
   */
  public static ManageSaimaRepo newInstance(SaimaApi api, SaimaApplicationApi applicationApi,
      AppPreferences prefs, SaimaBannerApi bannerApi, SaimaDatabase db,
      SchedulerProvider schedulerProvider) {
    return new ManageSaimaRepo(api, applicationApi, prefs, bannerApi, db, schedulerProvider);
  }
}
