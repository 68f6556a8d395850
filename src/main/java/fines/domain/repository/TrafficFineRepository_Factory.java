/*
 * Supplies TrafficFineRepository objects from a TrafficFinesApi provider and an
 * AppSchedulerProvider provider. get resolves both and hands them to newInstance, which calls the
 * constructor. create just stores the two providers.
 */
package fines.domain.repository;

import core.utils.AppSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.TrafficFinesApi;

public final class TrafficFineRepository_Factory implements Factory<TrafficFineRepository> {
  private final Provider<TrafficFinesApi> trafficFinesApiProvider;

  /**
   * Typed as the concrete AppSchedulerProvider, unlike the SchedulerProvider taken by the
   * manual-fine repository factory, so the graph needs a binding for AppSchedulerProvider itself.
   */
  private final Provider<AppSchedulerProvider> schedulerProvider;

  public TrafficFineRepository_Factory(Provider<TrafficFinesApi> trafficFinesApiProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    this.trafficFinesApiProvider = trafficFinesApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TrafficFineRepository get() {
    return newInstance(trafficFinesApiProvider.get(), schedulerProvider.get());
  }

  public static TrafficFineRepository_Factory create(
      Provider<TrafficFinesApi> trafficFinesApiProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    return new TrafficFineRepository_Factory(trafficFinesApiProvider, schedulerProvider);
  }

  public static TrafficFineRepository newInstance(TrafficFinesApi trafficFinesApi,
      AppSchedulerProvider schedulerProvider) {
    return new TrafficFineRepository(trafficFinesApi, schedulerProvider);
  }
}
