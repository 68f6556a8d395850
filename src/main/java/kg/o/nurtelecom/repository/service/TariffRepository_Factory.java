/*
 * Builds TariffRepository objects from the widest set of dependencies among these factories. It
 * takes the service, auth, special tariff and MMP event APIs, app preferences, a scheduler and the
 * DbController. Seven providers are stored by the constructor or create and left unresolved until
 * get. Each get call asks every provider once, in declaration order, and passes the results to
 * newInstance, the single place that calls the TariffRepository constructor. Several of these
 * types also feed ServiceRepository_Factory and SpecialTariffRepository_Factory, but each factory
 * holds its own providers. Any change to the constructor's parameter order must be mirrored in the
 * fields, create, get and newInstance together.
 */
package kg.o.nurtelecom.repository.service;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.AuthApi;
import kg.o.nurtelecom.network.api.MmpEventApi;
import kg.o.nurtelecom.network.api.ServiceApi;
import kg.o.nurtelecom.network_api.mektep.api.SpecialTariffApi;

import storage.database.lk.DbController;
import storage.prefs.AppPreferences;

public final class TariffRepository_Factory implements Factory<TariffRepository> {
  private final Provider<ServiceApi> serviceProvider;

  private final Provider<AuthApi> authServiceProvider;

  private final Provider<SpecialTariffApi> specialTariffApiProvider;

  private final Provider<MmpEventApi> mmpServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DbController> dbProvider;

  public TariffRepository_Factory(Provider<ServiceApi> serviceProvider, Provider<AuthApi> authServiceProvider, Provider<SpecialTariffApi> specialTariffApiProvider, Provider<MmpEventApi> mmpServiceProvider, Provider<AppPreferences> preferencesProvider, Provider<SchedulerProvider> schedulerProvider, Provider<DbController> dbProvider) {
    this.serviceProvider = serviceProvider;
    this.authServiceProvider = authServiceProvider;
    this.specialTariffApiProvider = specialTariffApiProvider;
    this.mmpServiceProvider = mmpServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public TariffRepository get() {
    // Seven provider calls, evaluated left to right, and a new TariffRepository per invocation.
    return newInstance(serviceProvider.get(), authServiceProvider.get(), specialTariffApiProvider.get(), mmpServiceProvider.get(), preferencesProvider.get(), schedulerProvider.get(), dbProvider.get());
  }

  public static TariffRepository_Factory create(Provider<ServiceApi> serviceProvider, Provider<AuthApi> authServiceProvider, Provider<SpecialTariffApi> specialTariffApiProvider, Provider<MmpEventApi> mmpServiceProvider, Provider<AppPreferences> preferencesProvider, Provider<SchedulerProvider> schedulerProvider, Provider<DbController> dbProvider) {
    return new TariffRepository_Factory(serviceProvider, authServiceProvider, specialTariffApiProvider, mmpServiceProvider, preferencesProvider, schedulerProvider, dbProvider);
  }

  /**
   * Parameter order: service, auth, special tariff, MMP event, preferences, scheduler, database,
   * exactly as the constructor expects.
   */
  public static TariffRepository newInstance(ServiceApi service, AuthApi authService, SpecialTariffApi specialTariffApi, MmpEventApi mmpService, AppPreferences preferences, SchedulerProvider schedulerProvider, DbController db) {
    return new TariffRepository(service, authService, specialTariffApi, mmpService, preferences, schedulerProvider, db);
  }
}
