/*
 * Builds GovServiceRepository instances by pulling an API client, a database, a preference store
 * and a scheduler provider from four stored Provider fields. The constructor only keeps the
 * providers; nothing is resolved until get is called. Each get call asks every provider again, so
 * whether two repositories share collaborators depends on how those providers are scoped. The
 * static create wraps providers in a factory, while newInstance skips providers and builds a
 * repository from values already resolved.
 */
package kg.o.gov_service.repo;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.gov_service.local_storage.GovServicePreference;
import kg.o.gov_service.local_storage.db.GovServiceDatabase;
import kg.o.nurtelecom.network_api.moy_o.api.GovServiceApi;

public final class GovServiceRepository_Factory implements Factory<GovServiceRepository> {
  private final Provider<GovServiceApi> govServiceApiProvider;

  private final Provider<GovServiceDatabase> dbProvider;

  private final Provider<GovServicePreference> prefsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public GovServiceRepository_Factory(Provider<GovServiceApi> govServiceApiProvider,
      Provider<GovServiceDatabase> dbProvider, Provider<GovServicePreference> prefsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.govServiceApiProvider = govServiceApiProvider;
    this.dbProvider = dbProvider;
    this.prefsProvider = prefsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GovServiceRepository get() {
    // Resolves the providers in the constructor's parameter order (API, database, preferences,
    // scheduler) and hands them to newInstance, so each call yields a new repository object.
    return newInstance(govServiceApiProvider.get(), dbProvider.get(), prefsProvider.get(), schedulerProvider.get());
  }

  public static GovServiceRepository_Factory create(
      Provider<GovServiceApi> govServiceApiProvider, Provider<GovServiceDatabase> dbProvider,
      Provider<GovServicePreference> prefsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new GovServiceRepository_Factory(govServiceApiProvider, dbProvider, prefsProvider, schedulerProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a repository without going through
   * Provider lookups.
   */
  public static GovServiceRepository newInstance(GovServiceApi govServiceApi,
      GovServiceDatabase db, GovServicePreference prefs, SchedulerProvider schedulerProvider) {
    return new GovServiceRepository(govServiceApi, db, prefs, schedulerProvider);
  }
}
