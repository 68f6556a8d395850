package o.municipal.repo;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.municipal.network.api.MunicipalServicesApi;

import storage.database.wallet.AppDatabase;

/**
 * Supplies MunicipalRepository from an API provider, a SchedulerProvider and the database. It keeps the
 * providers rather than their values, so nothing is resolved until get() runs.
 */
public final class MunicipalRepository_Factory implements Factory<MunicipalRepository> {
  private final Provider<MunicipalServicesApi> municipalServicesApiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MunicipalRepository_Factory(Provider<MunicipalServicesApi> municipalServicesApiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.municipalServicesApiProvider = municipalServicesApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MunicipalRepository get() {
    // Each call asks the providers again and builds a fresh repository; this class caches
    // nothing.
    return newInstance(municipalServicesApiProvider.get(), schedulerProvider.get(), appDatabaseProvider.get());
  }

  public static MunicipalRepository_Factory create(
      Provider<MunicipalServicesApi> municipalServicesApiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new MunicipalRepository_Factory(municipalServicesApiProvider, schedulerProvider, appDatabaseProvider);
  }

  public static MunicipalRepository newInstance(MunicipalServicesApi municipalServicesApi,
      SchedulerProvider schedulerProvider, AppDatabase appDatabase) {
    return new MunicipalRepository(municipalServicesApi, schedulerProvider, appDatabase);
  }
}
