/*
 * Builds AppSettingRepo objects for Dagger from twelve Providers, one for each constructor
 * argument: network APIs, preferences, two databases, a scheduler, a feature repo and an analytics
 * sender. The factory stores the providers at construction and defers all resolution to get. get
 * pulls a value from every provider and hands them to newInstance, which calls the AppSettingRepo
 * constructor, so each get returns a distinct repository. create gives the same result as the
 * public constructor.
 */
package kg.o.nurtelecom.repository;

import core.local_storage.DatabaseHelper;
import core.local_storage.SettingsPreference;
import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.network.api.OnlineSupportApi;
import kg.o.nurtelecom.network.api.QaHelperApi;
import kg.o.nurtelecom.network.api.SupportApi;
import kg.o.nurtelecom.network_api.moy_o.api.AvailableFeaturesApi;

import storage.database.lk.LKAppDatabase;
import storage.database.wallet.AppDatabase;
import storage.prefs.AppPreferences;
import storage.repo.AppDynamicFeatureRepo;

public final class AppSettingRepo_Factory implements Factory<AppSettingRepo> {
  private final Provider<SupportApi> supportServiceProvider;

  private final Provider<AvailableFeaturesApi> featuresApiProvider;

  private final Provider<OnlineSupportApi> onlineSupportProvider;

  private final Provider<QaHelperApi> qaHelperApiProvider;

  private final Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider;

  private final Provider<AppPreferences> prefProvider;

  /**
   * settingPrefsProvider supplies core.local_storage.SettingsPreference and is separate from
   * prefProvider, which supplies storage.prefs.AppPreferences.
   */
  private final Provider<SettingsPreference> settingPrefsProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Two database providers are held: dbProvider for LKAppDatabase and appDatabaseProvider for the
   * storage.database.wallet AppDatabase. They sit at different positions in the argument lists,
   * ninth and eleventh.
   */
  private final Provider<LKAppDatabase> dbProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public AppSettingRepo_Factory(Provider<SupportApi> supportServiceProvider, Provider<AvailableFeaturesApi> featuresApiProvider, Provider<OnlineSupportApi> onlineSupportProvider, Provider<QaHelperApi> qaHelperApiProvider, Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider, Provider<AppPreferences> prefProvider, Provider<SettingsPreference> settingPrefsProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<LKAppDatabase> dbProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AppDatabase> appDatabaseProvider, Provider<AnalyticsSender> analyticsProvider) {
    this.supportServiceProvider = supportServiceProvider;
    this.featuresApiProvider = featuresApiProvider;
    this.onlineSupportProvider = onlineSupportProvider;
    this.qaHelperApiProvider = qaHelperApiProvider;
    this.appDynamicFeatureRepoProvider = appDynamicFeatureRepoProvider;
    this.prefProvider = prefProvider;
    this.settingPrefsProvider = settingPrefsProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.dbProvider = dbProvider;
    this.schedulerProvider = schedulerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppSettingRepo get() {
    // All twelve get calls run, in parameter order, before the constructor does. A provider that
    // fails late in the list therefore leaves the earlier ones already resolved.
    return newInstance(supportServiceProvider.get(), featuresApiProvider.get(), onlineSupportProvider.get(), qaHelperApiProvider.get(), appDynamicFeatureRepoProvider.get(), prefProvider.get(), settingPrefsProvider.get(), databaseHelperProvider.get(), dbProvider.get(), schedulerProvider.get(), appDatabaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Returns a fresh factory on each call and resolves nothing. The providers are called later,
   * once per get.
   */
  public static AppSettingRepo_Factory create(Provider<SupportApi> supportServiceProvider, Provider<AvailableFeaturesApi> featuresApiProvider, Provider<OnlineSupportApi> onlineSupportProvider, Provider<QaHelperApi> qaHelperApiProvider, Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider, Provider<AppPreferences> prefProvider, Provider<SettingsPreference> settingPrefsProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<LKAppDatabase> dbProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AppDatabase> appDatabaseProvider, Provider<AnalyticsSender> analyticsProvider) {
    return new AppSettingRepo_Factory(supportServiceProvider, featuresApiProvider, onlineSupportProvider, qaHelperApiProvider, appDynamicFeatureRepoProvider, prefProvider, settingPrefsProvider, databaseHelperProvider, dbProvider, schedulerProvider, appDatabaseProvider, analyticsProvider);
  }

  /**
   * Takes already-resolved dependencies, so code outside the graph can construct an AppSettingRepo
   * using the same argument order as get.
   */
  public static AppSettingRepo newInstance(SupportApi supportService, AvailableFeaturesApi featuresApi, OnlineSupportApi onlineSupport, QaHelperApi qaHelperApi, AppDynamicFeatureRepo appDynamicFeatureRepo, AppPreferences pref, SettingsPreference settingPrefs, DatabaseHelper databaseHelper, LKAppDatabase db, SchedulerProvider schedulerProvider, AppDatabase appDatabase, AnalyticsSender analytics) {
    return new AppSettingRepo(supportService, featuresApi, onlineSupport, qaHelperApi, appDynamicFeatureRepo, pref, settingPrefs, databaseHelper, db, schedulerProvider, appDatabase, analytics);
  }
}
