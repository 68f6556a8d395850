/*
 * Supplies ServicesRepo instances through Dagger's Factory contract, keeping providers for the
 * service API, the database and the scheduler. Nothing is resolved at construction; get() queries
 * the three providers in that order and passes their values to newInstance, which calls the
 * ServicesRepo constructor.
 */
package kg.nurtelecom.saima_account.repo;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.api.SaimaServiceApi;
import kg.nurtelecom.saima_account.db.SaimaDatabase;

public final class ServicesRepo_Factory implements Factory<ServicesRepo> {
  private final Provider<SaimaServiceApi> apiProvider;

  private final Provider<SaimaDatabase> dbProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ServicesRepo_Factory(Provider<SaimaServiceApi> apiProvider,
      Provider<SaimaDatabase> dbProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ServicesRepo get() {
    // A new ServicesRepo is built on each call and the factory keeps no reference to it, so
    // repeated calls give distinct objects.
    return newInstance(apiProvider.get(), dbProvider.get(), schedulerProvider.get());
  }

  public static ServicesRepo_Factory create(Provider<SaimaServiceApi> apiProvider,
      Provider<SaimaDatabase> dbProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ServicesRepo_Factory(apiProvider, dbProvider, schedulerProvider);
  }

  public static ServicesRepo newInstance(SaimaServiceApi api, SaimaDatabase db,
      SchedulerProvider schedulerProvider) {
    return new ServicesRepo(api, db, schedulerProvider);
  }
}
