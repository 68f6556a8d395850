/*
 * Produces MoneyTransfersRepository from a MoneyTransfersApi, the WalletDatabase and an
 * AppSchedulerProvider. Providers are stored at construction and resolved only in get(), in that
 * order. newInstance then constructs a new repository on every call.
 */
package wallet.repository;

import core.utils.AppSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.wallet.api.MoneyTransfersApi;

import wallet.local_storage.db.WalletDatabase;

public final class MoneyTransfersRepository_Factory implements Factory<MoneyTransfersRepository> {
  private final Provider<MoneyTransfersApi> serviceProvider;

  private final Provider<WalletDatabase> dbProvider;

  /**
   * Requires a binding for AppSchedulerProvider specifically; a SchedulerProvider binding alone
   * would not satisfy it.
   */
  private final Provider<AppSchedulerProvider> schedulerProvider;

  public MoneyTransfersRepository_Factory(Provider<MoneyTransfersApi> serviceProvider, Provider<WalletDatabase> dbProvider, Provider<AppSchedulerProvider> schedulerProvider) {
    this.serviceProvider = serviceProvider;
    this.dbProvider = dbProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MoneyTransfersRepository get() {
    // The database is resolved between the API and the scheduler. A failure there stops creation
    // before the scheduler is requested.
    return newInstance(serviceProvider.get(), dbProvider.get(), schedulerProvider.get());
  }

  public static MoneyTransfersRepository_Factory create(Provider<MoneyTransfersApi> serviceProvider, Provider<WalletDatabase> dbProvider, Provider<AppSchedulerProvider> schedulerProvider) {
    return new MoneyTransfersRepository_Factory(serviceProvider, dbProvider, schedulerProvider);
  }

  public static MoneyTransfersRepository newInstance(MoneyTransfersApi service, WalletDatabase db, AppSchedulerProvider schedulerProvider) {
    return new MoneyTransfersRepository(service, db, schedulerProvider);
  }
}
