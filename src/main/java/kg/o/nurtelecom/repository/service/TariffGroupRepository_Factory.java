/*
 * Supplies TariffGroupRepository instances from a TariffGroupApi, the LKAppDatabase and a
 * scheduler. The database comes before the scheduler in every parameter list. get relies on that
 * order when it resolves the three stored providers and forwards them to newInstance, which
 * creates the repository.
 */
package kg.o.nurtelecom.repository.service;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.TariffGroupApi;

import storage.database.lk.LKAppDatabase;

public final class TariffGroupRepository_Factory implements Factory<TariffGroupRepository> {
  private final Provider<TariffGroupApi> serviceProvider;

  private final Provider<LKAppDatabase> dbProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TariffGroupRepository_Factory(Provider<TariffGroupApi> serviceProvider, Provider<LKAppDatabase> dbProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.serviceProvider = serviceProvider;
    this.dbProvider = dbProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TariffGroupRepository get() {
    // Builds a new TariffGroupRepository every time from the current provider values.
    return newInstance(serviceProvider.get(), dbProvider.get(), schedulerProvider.get());
  }

  public static TariffGroupRepository_Factory create(Provider<TariffGroupApi> serviceProvider, Provider<LKAppDatabase> dbProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new TariffGroupRepository_Factory(serviceProvider, dbProvider, schedulerProvider);
  }

  public static TariffGroupRepository newInstance(TariffGroupApi service, LKAppDatabase db, SchedulerProvider schedulerProvider) {
    return new TariffGroupRepository(service, db, schedulerProvider);
  }
}
