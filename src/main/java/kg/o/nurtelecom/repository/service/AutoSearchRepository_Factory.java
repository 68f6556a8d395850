/*
 * Produces AutoSearchRepository instances from a WhereServiceApi and a SchedulerProvider. The
 * providers are held until get is called, then each is resolved once per call and passed to
 * newInstance. WhereServiceRepository_Factory takes the same API type, but each factory keeps its
 * own provider.
 */
package kg.o.nurtelecom.repository.service;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.WhereServiceApi;

public final class AutoSearchRepository_Factory implements Factory<AutoSearchRepository> {
  private final Provider<WhereServiceApi> serviceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AutoSearchRepository_Factory(Provider<WhereServiceApi> serviceProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AutoSearchRepository get() {
    // A new AutoSearchRepository per call, built from the current provider values.
    return newInstance(serviceProvider.get(), schedulerProvider.get());
  }

  public static AutoSearchRepository_Factory create(Provider<WhereServiceApi> serviceProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new AutoSearchRepository_Factory(serviceProvider, schedulerProvider);
  }

  public static AutoSearchRepository newInstance(WhereServiceApi service, SchedulerProvider schedulerProvider) {
    return new AutoSearchRepository(service, schedulerProvider);
  }
}
