/*
 * Builds BonusRepository instances for Dagger from five Provider fields that are fixed at
 * construction and never change. Each get() call takes one value from every provider and hands all
 * five to the BonusRepository constructor through newInstance. create() and the public constructor
 * wire the factory the same way. newInstance lets a caller that already holds the five
 * dependencies skip the providers entirely.
 */
package o.kg.domain.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.kg.network.api.BonusApi;
import o.kg.network.api.BonusBannerApi;

import storage.database.lk.LKAppDatabase;
import storage.prefs.AppPreferences;

public final class BonusRepository_Factory implements Factory<BonusRepository> {
  private final Provider<BonusApi> apiProvider;

  private final Provider<BonusBannerApi> bannerApiProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<LKAppDatabase> lkAppDatabaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public BonusRepository_Factory(Provider<BonusApi> apiProvider,
      Provider<BonusBannerApi> bannerApiProvider, Provider<AppPreferences> prefsProvider,
      Provider<LKAppDatabase> lkAppDatabaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.bannerApiProvider = bannerApiProvider;
    this.prefsProvider = prefsProvider;
    this.lkAppDatabaseProvider = lkAppDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BonusRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order: API,
    // banner API, preferences, database, then schedulers. Every call runs the constructor again,
    // so a single shared repository can only come from whatever wraps this factory, not from this
    // method.
    return newInstance(apiProvider.get(), bannerApiProvider.get(), prefsProvider.get(), lkAppDatabaseProvider.get(), schedulerProvider.get());
  }

  public static BonusRepository_Factory create(Provider<BonusApi> apiProvider,
      Provider<BonusBannerApi> bannerApiProvider, Provider<AppPreferences> prefsProvider,
      Provider<LKAppDatabase> lkAppDatabaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new BonusRepository_Factory(apiProvider, bannerApiProvider, prefsProvider, lkAppDatabaseProvider, schedulerProvider);
  }

  public static BonusRepository newInstance(BonusApi api, BonusBannerApi bannerApi,
      AppPreferences prefs, LKAppDatabase lkAppDatabase, SchedulerProvider schedulerProvider) {
    return new BonusRepository(api, bannerApi, prefs, lkAppDatabase, schedulerProvider);
  }
}
