/*
 * Builds a TaxesRepo from the taxes API and a scheduler provider. get resolves both providers and
 * calls newInstance, so each call yields a new repository.
 */
package wallet.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import wallet.network.api.TaxesApi;

public final class TaxesRepo_Factory implements Factory<TaxesRepo> {
  private final Provider<TaxesApi> taxesApiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TaxesRepo_Factory(Provider<TaxesApi> taxesApiProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.taxesApiProvider = taxesApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TaxesRepo get() {
    // The API comes first and the scheduler second, matching the constructor.
    return newInstance(taxesApiProvider.get(), schedulerProvider.get());
  }

  public static TaxesRepo_Factory create(Provider<TaxesApi> taxesApiProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new TaxesRepo_Factory(taxesApiProvider, schedulerProvider);
  }

  public static TaxesRepo newInstance(TaxesApi taxesApi, SchedulerProvider schedulerProvider) {
    return new TaxesRepo(taxesApi, schedulerProvider);
  }
}
