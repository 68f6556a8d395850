/*
 * Creates PostpaidGroupRepository instances from four dependencies: app preferences, the postpaid
 * group API, a scheduler and the LKAppDatabase. Unlike most factories here, preferences come first
 * in the parameter list, and that order runs unchanged through the constructor, create, get and
 * newInstance. Providers are held without being resolved until get is called. Each get call then
 * resolves all four and builds a new repository through newInstance.
 */
package kg.o.nurtelecom.repository.service;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.PostpaidGroupApi;

import storage.database.lk.LKAppDatabase;
import storage.prefs.AppPreferences;

public final class PostpaidGroupRepository_Factory implements Factory<PostpaidGroupRepository> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PostpaidGroupApi> postpaidGroupApiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LKAppDatabase> dbProvider;

  public PostpaidGroupRepository_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<PostpaidGroupApi> postpaidGroupApiProvider, Provider<SchedulerProvider> schedulerProvider, Provider<LKAppDatabase> dbProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.postpaidGroupApiProvider = postpaidGroupApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public PostpaidGroupRepository get() {
    // Argument order must follow newInstance exactly: preferences, API, scheduler, database.
    return newInstance(appPreferencesProvider.get(), postpaidGroupApiProvider.get(), schedulerProvider.get(), dbProvider.get());
  }

  public static PostpaidGroupRepository_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<PostpaidGroupApi> postpaidGroupApiProvider, Provider<SchedulerProvider> schedulerProvider, Provider<LKAppDatabase> dbProvider) {
    return new PostpaidGroupRepository_Factory(appPreferencesProvider, postpaidGroupApiProvider, schedulerProvider, dbProvider);
  }

  /**
   * The only place that calls the PostpaidGroupRepository constructor, reached from get or
   * directly.
   */
  public static PostpaidGroupRepository newInstance(AppPreferences appPreferences, PostpaidGroupApi postpaidGroupApi, SchedulerProvider schedulerProvider, LKAppDatabase db) {
    return new PostpaidGroupRepository(appPreferences, postpaidGroupApi, schedulerProvider, db);
  }
}
