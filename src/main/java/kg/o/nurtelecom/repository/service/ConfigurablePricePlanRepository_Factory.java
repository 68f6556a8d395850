/*
 * Supplies ConfigurablePricePlanRepository instances backed by a ConfigurablePricePlanApi and a
 * SchedulerProvider. create and the constructor only keep the two providers. get resolves them on
 * every call and forwards them to newInstance, which is the sole caller of the repository
 * constructor and can be used directly when both dependencies are already at hand.
 */
package kg.o.nurtelecom.repository.service;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.ConfigurablePricePlanApi;

public final class ConfigurablePricePlanRepository_Factory implements Factory<ConfigurablePricePlanRepository> {
  private final Provider<ConfigurablePricePlanApi> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ConfigurablePricePlanRepository_Factory(Provider<ConfigurablePricePlanApi> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ConfigurablePricePlanRepository get() {
    // Resolves the API first, then the scheduler, and returns a new repository each time.
    return newInstance(apiProvider.get(), schedulerProvider.get());
  }

  public static ConfigurablePricePlanRepository_Factory create(Provider<ConfigurablePricePlanApi> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ConfigurablePricePlanRepository_Factory(apiProvider, schedulerProvider);
  }

  public static ConfigurablePricePlanRepository newInstance(ConfigurablePricePlanApi api, SchedulerProvider schedulerProvider) {
    return new ConfigurablePricePlanRepository(api, schedulerProvider);
  }
}
