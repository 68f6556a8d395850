package o.municipal.repo;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.municipal.network.api.MunicipalServicesApi;

/**
 * Supplies MunicipalRepository from an API provider and a SchedulerProvider. It keeps the
 * providers rather than their values, so nothing is resolved until get() runs.
 */
public final class MunicipalRepository_Factory implements Factory<MunicipalRepository> {
  private final Provider<MunicipalServicesApi> municipalServicesApiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MunicipalRepository_Factory(Provider<MunicipalServicesApi> municipalServicesApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.municipalServicesApiProvider = municipalServicesApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MunicipalRepository get() {
    // Each call asks both providers again and builds a fresh repository; this class caches
    // nothing.
    return newInstance(municipalServicesApiProvider.get(), schedulerProvider.get());
  }

  public static MunicipalRepository_Factory create(
      Provider<MunicipalServicesApi> municipalServicesApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MunicipalRepository_Factory(municipalServicesApiProvider, schedulerProvider);
  }

  public static MunicipalRepository newInstance(MunicipalServicesApi municipalServicesApi,
      SchedulerProvider schedulerProvider) {
    return new MunicipalRepository(municipalServicesApi, schedulerProvider);
  }
}
