/*
 * Produces SpecialTariffRepository objects from a SpecialTariffApi, a scheduler, app preferences
 * and the DbController. The providers are stored on construction and resolved only when get runs.
 * get then passes their values, in that order, to newInstance, which calls the constructor.
 * newInstance names its scheduler parameter scheduler rather than schedulerProvider, but it
 * receives the resolved SchedulerProvider instance either way.
 */
package kg.o.nurtelecom.repository.service;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.mektep.api.SpecialTariffApi;

import storage.database.lk.DbController;
import storage.prefs.AppPreferences;

public final class SpecialTariffRepository_Factory implements Factory<SpecialTariffRepository> {
  private final Provider<SpecialTariffApi> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<DbController> dbProvider;

  public SpecialTariffRepository_Factory(Provider<SpecialTariffApi> apiProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AppPreferences> preferencesProvider, Provider<DbController> dbProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.preferencesProvider = preferencesProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SpecialTariffRepository get() {
    // All four providers are resolved anew on each call; no repository is kept between calls.
    return newInstance(apiProvider.get(), schedulerProvider.get(), preferencesProvider.get(), dbProvider.get());
  }

  public static SpecialTariffRepository_Factory create(Provider<SpecialTariffApi> apiProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AppPreferences> preferencesProvider, Provider<DbController> dbProvider) {
    return new SpecialTariffRepository_Factory(apiProvider, schedulerProvider, preferencesProvider, dbProvider);
  }

  /**
   * Argument order here is API, scheduler, preferences, database, the same as the stored fields.
   */
  public static SpecialTariffRepository newInstance(SpecialTariffApi api, SchedulerProvider scheduler, AppPreferences preferences, DbController db) {
    return new SpecialTariffRepository(api, scheduler, preferences, db);
  }
}
