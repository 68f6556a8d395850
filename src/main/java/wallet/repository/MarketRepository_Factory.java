/*
 * Provides MarketRepository from a MarketApi and an AppSchedulerProvider. get() resolves both
 * providers and passes them to newInstance, which creates a new repository per call.
 */
package wallet.repository;

import core.utils.AppSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import wallet.network.api.MarketApi;

public final class MarketRepository_Factory implements Factory<MarketRepository> {
  private final Provider<MarketApi> marketApiProvider;

  /**
   * Depends on the AppSchedulerProvider type, not on SchedulerProvider as most repositories here
   * do, so the graph must bind AppSchedulerProvider itself.
   */
  private final Provider<AppSchedulerProvider> schedulerProvider;

  public MarketRepository_Factory(Provider<MarketApi> marketApiProvider, Provider<AppSchedulerProvider> schedulerProvider) {
    this.marketApiProvider = marketApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MarketRepository get() {
    return newInstance(marketApiProvider.get(), schedulerProvider.get());
  }

  public static MarketRepository_Factory create(Provider<MarketApi> marketApiProvider, Provider<AppSchedulerProvider> schedulerProvider) {
    return new MarketRepository_Factory(marketApiProvider, schedulerProvider);
  }

  public static MarketRepository newInstance(MarketApi marketApi, AppSchedulerProvider schedulerProvider) {
    return new MarketRepository(marketApi, schedulerProvider);
  }
}
