/*
 * Builds a ManualFineRepository for the Dagger graph by pulling a ManualFinesApi, a
 * SchedulerProvider and AppPreferences from three providers. get resolves all three and passes
 * them to newInstance, which makes the actual constructor call. The static create method only
 * wraps the providers in a reusable factory. newInstance can also be called directly by code that
 * already holds plain values.
 */
package fines.domain.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.ManualFinesApi;

import storage.prefs.AppPreferences;

public final class ManualFineRepository_Factory implements Factory<ManualFineRepository> {
  private final Provider<ManualFinesApi> manualFinesApiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ManualFineRepository_Factory(Provider<ManualFinesApi> manualFinesApiProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.manualFinesApiProvider = manualFinesApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ManualFineRepository get() {
    // Each call queries every provider again and builds a new repository. Whether repositories
    // share their dependencies therefore depends on how those providers are scoped. Arguments pass
    // in constructor order.
    return newInstance(manualFinesApiProvider.get(), schedulerProvider.get(), appPreferencesProvider.get());
  }

  public static ManualFineRepository_Factory create(Provider<ManualFinesApi> manualFinesApiProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ManualFineRepository_Factory(manualFinesApiProvider, schedulerProvider, appPreferencesProvider);
  }

  public static ManualFineRepository newInstance(ManualFinesApi manualFinesApi,
      SchedulerProvider schedulerProvider, AppPreferences appPreferences) {
    return new ManualFineRepository(manualFinesApi, schedulerProvider, appPreferences);
  }
}
