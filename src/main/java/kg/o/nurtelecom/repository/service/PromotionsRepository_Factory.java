/*
 * Supplies PromotionsRepository objects that need two remote APIs, for promotion news and for
 * target marketing, plus app preferences, a scheduler and the LKAppDatabase. The five providers
 * are captured by the constructor or by create and stay unresolved until get. get asks each
 * provider once, in declaration order, and passes the results to newInstance, which calls the
 * constructor. Every call therefore produces a separate repository. newInstance can also be used
 * on its own when all five dependencies already exist.
 */
package kg.o.nurtelecom.repository.service;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.PromotionsNewsApi;
import kg.o.nurtelecom.network_api.moy_o.api.TargetMarketingApi;

import storage.database.lk.LKAppDatabase;
import storage.prefs.AppPreferences;

public final class PromotionsRepository_Factory implements Factory<PromotionsRepository> {
  private final Provider<PromotionsNewsApi> promotionsNewsApiProvider;

  private final Provider<TargetMarketingApi> targetMarketingApiProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LKAppDatabase> dbProvider;

  public PromotionsRepository_Factory(Provider<PromotionsNewsApi> promotionsNewsApiProvider, Provider<TargetMarketingApi> targetMarketingApiProvider, Provider<AppPreferences> prefsProvider, Provider<SchedulerProvider> schedulerProvider, Provider<LKAppDatabase> dbProvider) {
    this.promotionsNewsApiProvider = promotionsNewsApiProvider;
    this.targetMarketingApiProvider = targetMarketingApiProvider;
    this.prefsProvider = prefsProvider;
    this.schedulerProvider = schedulerProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public PromotionsRepository get() {
    // Providers are evaluated left to right: news API, marketing API, preferences, scheduler,
    // database.
    return newInstance(promotionsNewsApiProvider.get(), targetMarketingApiProvider.get(), prefsProvider.get(), schedulerProvider.get(), dbProvider.get());
  }

  public static PromotionsRepository_Factory create(Provider<PromotionsNewsApi> promotionsNewsApiProvider, Provider<TargetMarketingApi> targetMarketingApiProvider, Provider<AppPreferences> prefsProvider, Provider<SchedulerProvider> schedulerProvider, Provider<LKAppDatabase> dbProvider) {
    return new PromotionsRepository_Factory(promotionsNewsApiProvider, targetMarketingApiProvider, prefsProvider, schedulerProvider, dbProvider);
  }

  /**
   * Parameters mirror the PromotionsRepository constructor; the two API types differ, so a swapped
   * pair does not compile.
   */
  public static PromotionsRepository newInstance(PromotionsNewsApi promotionsNewsApi, TargetMarketingApi targetMarketingApi, AppPreferences prefs, SchedulerProvider schedulerProvider, LKAppDatabase db) {
    return new PromotionsRepository(promotionsNewsApi, targetMarketingApi, prefs, schedulerProvider, db);
  }
}
