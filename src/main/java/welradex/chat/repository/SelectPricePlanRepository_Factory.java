/*
 * Supplies SelectPricePlanRepository instances to Dagger from two providers captured by create().
 * On each get() the SelectPricePlanApi is resolved first and the SchedulerProvider second, and
 * both are passed to newInstance. Every get() constructs a new repository, because no instance is
 * kept in this class.
 */
package welradex.chat.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import welradex.chat.network.SelectPricePlanApi;

public final class SelectPricePlanRepository_Factory implements Factory<SelectPricePlanRepository> {
  private final Provider<SelectPricePlanApi> selectPricePlanApiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SelectPricePlanRepository_Factory(
      Provider<SelectPricePlanApi> selectPricePlanApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.selectPricePlanApiProvider = selectPricePlanApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SelectPricePlanRepository get() {
    return newInstance(selectPricePlanApiProvider.get(), schedulerProvider.get());
  }

  public static SelectPricePlanRepository_Factory create(
      Provider<SelectPricePlanApi> selectPricePlanApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SelectPricePlanRepository_Factory(selectPricePlanApiProvider, schedulerProvider);
  }

  /**
   * Can be called directly with values that were already built, for example to make the repository
   * outside the graph. get() routes through here, so both paths share one constructor call.
   */
  public static SelectPricePlanRepository newInstance(SelectPricePlanApi selectPricePlanApi,
      SchedulerProvider schedulerProvider) {
    return new SelectPricePlanRepository(selectPricePlanApi, schedulerProvider);
  }
}
