/*
 * Assembles RegistrarRepository for Dagger from seven dependencies: the registrar API, two
 * preference stores, the scheduler provider, the dynamic feature repo and two separate databases.
 * get asks every provider for its value in constructor order and passes the values to newInstance,
 * which calls the repository constructor. No instance is cached, so each get yields a new
 * repository. create builds the factory from providers, while newInstance serves callers that
 * already hold all seven dependencies.
 */
package registrar.domain.repository;

import core.local_storage.RegistrarPreferences;
import core.utils.SchedulerProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import registrar.network.api.RegistrarApi;
import storage.database.lk.LKAppDatabase;
import storage.database.wallet.AppDatabase;
import storage.prefs.AppPreferences;
import storage.repo.AppDynamicFeatureRepo;

public final class RegistrarRepository_Factory implements Factory<RegistrarRepository> {
  private final Provider<RegistrarApi> apiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Registrar-specific preferences, a separate store from the AppPreferences above, passed as the
   * third constructor argument.
   */
  private final Provider<RegistrarPreferences> registrarPrefsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider;

  /**
   * AppDatabase and LKAppDatabase are distinct types, so swapping their providers is caught at
   * compile time rather than at run time.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<LKAppDatabase> lkAppDatabaseProvider;

  public RegistrarRepository_Factory(Provider<RegistrarApi> apiProvider, Provider<AppPreferences> appPreferencesProvider, Provider<RegistrarPreferences> registrarPrefsProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider, Provider<AppDatabase> appDatabaseProvider, Provider<LKAppDatabase> lkAppDatabaseProvider) {
    this.apiProvider = apiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.registrarPrefsProvider = registrarPrefsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.appDynamicFeatureRepoProvider = appDynamicFeatureRepoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.lkAppDatabaseProvider = lkAppDatabaseProvider;
  }

  @Override
  public RegistrarRepository get() {
    // All seven providers are resolved before construction. A failure in any one of them, such as
    // a database that cannot be built, stops the repository from being created.
    return newInstance(apiProvider.get(), appPreferencesProvider.get(), registrarPrefsProvider.get(), schedulerProviderProvider.get(), appDynamicFeatureRepoProvider.get(), appDatabaseProvider.get(), lkAppDatabaseProvider.get());
  }

  public static RegistrarRepository_Factory create(Provider<RegistrarApi> apiProvider, Provider<AppPreferences> appPreferencesProvider, Provider<RegistrarPreferences> registrarPrefsProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider, Provider<AppDatabase> appDatabaseProvider, Provider<LKAppDatabase> lkAppDatabaseProvider) {
    return new RegistrarRepository_Factory(apiProvider, appPreferencesProvider, registrarPrefsProvider, schedulerProviderProvider, appDynamicFeatureRepoProvider, appDatabaseProvider, lkAppDatabaseProvider);
  }

  public static RegistrarRepository newInstance(RegistrarApi api, AppPreferences appPreferences, RegistrarPreferences registrarPrefs, SchedulerProvider schedulerProvider, AppDynamicFeatureRepo appDynamicFeatureRepo, AppDatabase appDatabase, LKAppDatabase lkAppDatabase) {
    return new RegistrarRepository(api, appPreferences, registrarPrefs, schedulerProvider, appDynamicFeatureRepo, appDatabase, lkAppDatabase);
  }
}
