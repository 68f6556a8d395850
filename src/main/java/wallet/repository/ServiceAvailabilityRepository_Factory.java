/*
 * Builds a ServiceAvailabilityRepository from the service API, an app scheduler provider and the
 * wallet database. get resolves the three providers in that order and passes the values to
 * newInstance, which calls the constructor. Each get builds a new repository, since nothing is
 * held here but the providers.
 */
package wallet.repository;

import core.utils.AppSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import wallet.local_storage.db.WalletDatabase;
import wallet.network.api.ServiceApi;

public final class ServiceAvailabilityRepository_Factory implements Factory<ServiceAvailabilityRepository> {
  private final Provider<ServiceApi> serviceApiProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  private final Provider<WalletDatabase> dbProvider;

  public ServiceAvailabilityRepository_Factory(Provider<ServiceApi> serviceApiProvider, Provider<AppSchedulerProvider> schedulerProvider, Provider<WalletDatabase> dbProvider) {
    this.serviceApiProvider = serviceApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ServiceAvailabilityRepository get() {
    // The database is resolved last, after the API and scheduler. The values only travel in
    // constructor order and are never kept in this factory.
    return newInstance(serviceApiProvider.get(), schedulerProvider.get(), dbProvider.get());
  }

  public static ServiceAvailabilityRepository_Factory create(Provider<ServiceApi> serviceApiProvider, Provider<AppSchedulerProvider> schedulerProvider, Provider<WalletDatabase> dbProvider) {
    return new ServiceAvailabilityRepository_Factory(serviceApiProvider, schedulerProvider, dbProvider);
  }

  public static ServiceAvailabilityRepository newInstance(ServiceApi serviceApi, AppSchedulerProvider schedulerProvider, WalletDatabase db) {
    return new ServiceAvailabilityRepository(serviceApi, schedulerProvider, db);
  }
}
