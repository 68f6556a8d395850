/*
 * Dagger factory for LkLotteryRepo. Each get() asks both providers for their current value and
 * passes them to the constructor through newInstance, so whether the API or scheduler is shared
 * depends on how the supplied providers are scoped.
 */
package kg.o.nurtelecom.lottery.lk.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.lottery.lk.network.LkLotteryApi;

public final class LkLotteryRepo_Factory implements Factory<LkLotteryRepo> {
  private final Provider<LkLotteryApi> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LkLotteryRepo_Factory(Provider<LkLotteryApi> apiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LkLotteryRepo get() {
    return newInstance(apiProvider.get(), schedulerProvider.get());
  }

  public static LkLotteryRepo_Factory create(Provider<LkLotteryApi> apiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new LkLotteryRepo_Factory(apiProvider, schedulerProvider);
  }

  /**
   * Static entry that builds the repository without providers, for code that already holds both
   * dependencies.
   */
  public static LkLotteryRepo newInstance(LkLotteryApi api, SchedulerProvider schedulerProvider) {
    return new LkLotteryRepo(api, schedulerProvider);
  }
}
