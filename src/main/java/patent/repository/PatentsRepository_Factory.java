/*
 * Builds a PatentsRepository from a PatentsApi and a SchedulerProvider, each read from its
 * provider at the moment get() is called. create() and the constructor only store the two
 * providers. newInstance lets a caller build the repository straight from ready values, with no
 * provider in between.
 */
package patent.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import patent.network.api.PatentsApi;

public final class PatentsRepository_Factory implements Factory<PatentsRepository> {
  private final Provider<PatentsApi> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PatentsRepository_Factory(Provider<PatentsApi> apiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PatentsRepository get() {
    return newInstance(apiProvider.get(), schedulerProvider.get());
  }

  public static PatentsRepository_Factory create(Provider<PatentsApi> apiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PatentsRepository_Factory(apiProvider, schedulerProvider);
  }

  public static PatentsRepository newInstance(PatentsApi api, SchedulerProvider schedulerProvider) {
    return new PatentsRepository(api, schedulerProvider);
  }
}
