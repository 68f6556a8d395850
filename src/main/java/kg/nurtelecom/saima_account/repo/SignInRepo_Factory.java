/*
 * Supplies SignInRepo instances through Dagger's Factory contract, storing providers for the
 * database, the Saima API and the scheduler, and resolving them only inside get(). The resolved
 * values go to newInstance, which calls the SignInRepo constructor.
 */
package kg.nurtelecom.saima_account.repo;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.api.SaimaApi;
import kg.nurtelecom.saima_account.db.SaimaDatabase;

public final class SignInRepo_Factory implements Factory<SignInRepo> {
  private final Provider<SaimaDatabase> dbProvider;

  private final Provider<SaimaApi> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SignInRepo_Factory(Provider<SaimaDatabase> dbProvider, Provider<SaimaApi> apiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SignInRepo get() {
    // The database provider is queried first, then the API, then the scheduler, matching the
    // SignInRepo constructor's order; each call constructs a new SignInRepo.
    return newInstance(dbProvider.get(), apiProvider.get(), schedulerProvider.get());
  }

  public static SignInRepo_Factory create(Provider<SaimaDatabase> dbProvider,
      Provider<SaimaApi> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new SignInRepo_Factory(dbProvider, apiProvider, schedulerProvider);
  }

  public static SignInRepo newInstance(SaimaDatabase db, SaimaApi api,
      SchedulerProvider schedulerProvider) {
    return new SignInRepo(db, api, schedulerProvider);
  }
}
