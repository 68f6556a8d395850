/*
 * Creates LocationRepository instances for Dagger by calling its constructor with a LocationApi, a
 * SchedulerProvider and a Gson, each drawn from a provider. No module is involved, and unlike the
 * module factories this path adds no null check on the result.
 */
package kg.o.nurtelecom.network_api.location.repositories;

import com.google.gson.Gson;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.location.api.LocationApi;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<LocationApi> locationApiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LocationRepository_Factory(Provider<LocationApi> locationApiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    this.locationApiProvider = locationApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocationRepository get() {
    // A new LocationRepository is constructed on every call, since newInstance always uses the
    // constructor.
    return newInstance(locationApiProvider.get(), schedulerProvider.get(), gsonProvider.get());
  }

  public static LocationRepository_Factory create(Provider<LocationApi> locationApiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    return new LocationRepository_Factory(locationApiProvider, schedulerProvider, gsonProvider);
  }

  public static LocationRepository newInstance(LocationApi locationApi,
      SchedulerProvider schedulerProvider, Gson gson) {
    // newInstance passes its arguments straight to the constructor and does not check them, so a
    // null input reaches the repository unchanged.
    return new LocationRepository(locationApi, schedulerProvider, gson);
  }

  /**
   * The field is declared after the methods but is still final and is assigned in the constructor,
   * and Java field order does not change that.
   */
  private final Provider<Gson> gsonProvider;
}
