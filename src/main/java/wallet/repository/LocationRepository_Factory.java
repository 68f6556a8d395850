/*
 * Builds LocationRepository objects from two providers. Each get() call asks the LocationApi
 * provider and then the scheduler provider for a value and passes both to the repository
 * constructor, so each call yields a new repository.
 */
package wallet.repository;

import core.utils.AppSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.location.api.LocationApi;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<LocationApi> locationApiProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  public LocationRepository_Factory(
      Provider<LocationApi> locationApiProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    this.locationApiProvider = locationApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LocationRepository get() {
    return newInstance(locationApiProvider.get(), schedulerProvider.get());
  }

  public static LocationRepository_Factory create(
      Provider<LocationApi> locationApiProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    return new LocationRepository_Factory(locationApiProvider, schedulerProvider);
  }

  /**
   * Builds a repository directly from values the caller already holds, with no providers involved;
   * get() also goes through here.
   */
  public static LocationRepository newInstance(LocationApi locationApi,
      AppSchedulerProvider schedulerProvider) {
    return new LocationRepository(locationApi, schedulerProvider);
  }
}
