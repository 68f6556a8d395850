/*
 * Supplies SaimaTariffRepo instances through Dagger's Factory contract, storing a provider for the
 * tariffs API and one for the scheduler, and resolving both only when get() runs.
 */
package kg.nurtelecom.saima_account.repo;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.api.SaimaTariffsApi;

public final class SaimaTariffRepo_Factory implements Factory<SaimaTariffRepo> {
  private final Provider<SaimaTariffsApi> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SaimaTariffRepo_Factory(Provider<SaimaTariffsApi> apiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SaimaTariffRepo get() {
    // The API provider is queried before the scheduler provider, and each call yields a new
    // repository built by newInstance.
    return newInstance(apiProvider.get(), schedulerProvider.get());
  }

  public static SaimaTariffRepo_Factory create(Provider<SaimaTariffsApi> apiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SaimaTariffRepo_Factory(apiProvider, schedulerProvider);
  }

  public static SaimaTariffRepo newInstance(SaimaTariffsApi api, SchedulerProvider schedulerProvider) {
    return new SaimaTariffRepo(api, schedulerProvider);
  }
}
