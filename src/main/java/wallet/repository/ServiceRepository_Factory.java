/*
 * Builds a ServiceRepository, the widest of these factories, from eleven providers. They are five
 * network APIs, two other repositories (favourites and money transfers), an app scheduler
 * provider, app preferences, the wallet database and a Gson instance. get asks every provider in
 * declaration order and hands the values to newInstance, which calls the constructor. Because two
 * of the inputs are repositories with their own factories, resolving them can build those
 * repositories, and their dependencies, first. Nothing is cached here.
 */
package wallet.repository;

import com.google.gson.Gson;

import core.utils.AppSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.LKApi;
import kg.o.nurtelecom.network_api.wallet.api.AnalyticsApi;
import kg.o.nurtelecom.network_api.wallet.api.PetroleumApi;

import storage.prefs.AppPreferences;

import wallet.local_storage.db.WalletDatabase;
import wallet.network.api.CommissionApi;
import wallet.network.api.ServiceApi;

public final class ServiceRepository_Factory implements Factory<ServiceRepository> {
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ServiceApi> serviceApiProvider;

  private final Provider<PetroleumApi> petroleumApiProvider;

  private final Provider<CommissionApi> commissionApiProvider;

  private final Provider<LKApi> lkApiProvider;

  /**
   * A repository injected into another repository. Resolving this provider may first build its own
   * API and database dependencies.
   */
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<MoneyTransfersRepository> moneyTransfersRepositoryProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<WalletDatabase> dbProvider;

  /**
   * The Gson passed through to the repository. The factory only forwards it and never uses it
   * itself.
   */
  private final Provider<Gson> gsonProvider;

  public ServiceRepository_Factory(Provider<AnalyticsApi> analyticsApiProvider, Provider<ServiceApi> serviceApiProvider, Provider<PetroleumApi> petroleumApiProvider, Provider<CommissionApi> commissionApiProvider, Provider<LKApi> lkApiProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<MoneyTransfersRepository> moneyTransfersRepositoryProvider, Provider<AppSchedulerProvider> schedulerProvider, Provider<AppPreferences> prefsProvider, Provider<WalletDatabase> dbProvider, Provider<Gson> gsonProvider) {
    this.analyticsApiProvider = analyticsApiProvider;
    this.serviceApiProvider = serviceApiProvider;
    this.petroleumApiProvider = petroleumApiProvider;
    this.commissionApiProvider = commissionApiProvider;
    this.lkApiProvider = lkApiProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.moneyTransfersRepositoryProvider = moneyTransfersRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
    this.dbProvider = dbProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ServiceRepository get() {
    // The eleven values follow the constructor's parameter order. All eleven types are distinct,
    // so a slip in the order fails to compile instead of passing a wrong value. Every call
    // resolves all eleven providers again.
    return newInstance(analyticsApiProvider.get(), serviceApiProvider.get(), petroleumApiProvider.get(), commissionApiProvider.get(), lkApiProvider.get(), favoritesRepositoryProvider.get(), moneyTransfersRepositoryProvider.get(), schedulerProvider.get(), prefsProvider.get(), dbProvider.get(), gsonProvider.get());
  }

  /**
   * Adding a dependency to ServiceRepository means adding it to the fields, both constructors,
   * get, create and newInstance, all in the same position.
   */
  public static ServiceRepository_Factory create(Provider<AnalyticsApi> analyticsApiProvider, Provider<ServiceApi> serviceApiProvider, Provider<PetroleumApi> petroleumApiProvider, Provider<CommissionApi> commissionApiProvider, Provider<LKApi> lkApiProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<MoneyTransfersRepository> moneyTransfersRepositoryProvider, Provider<AppSchedulerProvider> schedulerProvider, Provider<AppPreferences> prefsProvider, Provider<WalletDatabase> dbProvider, Provider<Gson> gsonProvider) {
    return new ServiceRepository_Factory(analyticsApiProvider, serviceApiProvider, petroleumApiProvider, commissionApiProvider, lkApiProvider, favoritesRepositoryProvider, moneyTransfersRepositoryProvider, schedulerProvider, prefsProvider, dbProvider, gsonProvider);
  }

  public static ServiceRepository newInstance(AnalyticsApi analyticsApi, ServiceApi serviceApi, PetroleumApi petroleumApi, CommissionApi commissionApi, LKApi lkApi, FavoritesRepository favoritesRepository, MoneyTransfersRepository moneyTransfersRepository, AppSchedulerProvider schedulerProvider, AppPreferences prefs, WalletDatabase db, Gson gson) {
    return new ServiceRepository(analyticsApi, serviceApi, petroleumApi, commissionApi, lkApi, favoritesRepository, moneyTransfersRepository, schedulerProvider, prefs, db, gson);
  }
}
