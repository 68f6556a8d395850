/*
 * Builds a TerminalAndOfficesRepository from the wallet database, a scheduler provider and the
 * terminals-and-offices API. create stores the three providers. get resolves them in that order
 * and passes the values to newInstance, which calls the constructor. No instance is kept, so each
 * get call gives a new repository.
 */
package wallet.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import wallet.local_storage.db.WalletDatabase;
import wallet.network.api.TerminalAndOfficesApi;

public final class TerminalAndOfficesRepository_Factory implements Factory<TerminalAndOfficesRepository> {
  /**
   * Unlike the other repository factories, the database is the first dependency here. The
   * providers and newInstance follow that order.
   */
  private final Provider<WalletDatabase> dbProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TerminalAndOfficesApi> terminalAndOfficesApiProvider;

  public TerminalAndOfficesRepository_Factory(Provider<WalletDatabase> dbProvider, Provider<SchedulerProvider> schedulerProvider, Provider<TerminalAndOfficesApi> terminalAndOfficesApiProvider) {
    this.dbProvider = dbProvider;
    this.schedulerProvider = schedulerProvider;
    this.terminalAndOfficesApiProvider = terminalAndOfficesApiProvider;
  }

  @Override
  public TerminalAndOfficesRepository get() {
    // All three values are fetched on every call. The order follows the constructor: database,
    // scheduler, API.
    return newInstance(dbProvider.get(), schedulerProvider.get(), terminalAndOfficesApiProvider.get());
  }

  public static TerminalAndOfficesRepository_Factory create(Provider<WalletDatabase> dbProvider, Provider<SchedulerProvider> schedulerProvider, Provider<TerminalAndOfficesApi> terminalAndOfficesApiProvider) {
    return new TerminalAndOfficesRepository_Factory(dbProvider, schedulerProvider, terminalAndOfficesApiProvider);
  }

  public static TerminalAndOfficesRepository newInstance(WalletDatabase db, SchedulerProvider schedulerProvider, TerminalAndOfficesApi terminalAndOfficesApi) {
    return new TerminalAndOfficesRepository(db, schedulerProvider, terminalAndOfficesApi);
  }
}
