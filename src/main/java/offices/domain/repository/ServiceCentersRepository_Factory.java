/*
 * Builds ServiceCentersRepository instances for Dagger from five dependencies: the media API, the
 * network API, app preferences, the scheduler provider and the service-center database. get takes
 * one value from each provider and passes them to newInstance, which calls the repository
 * constructor. get caches nothing, so every call constructs a new repository. create wraps a set
 * of providers in a factory, and newInstance lets a caller that already holds the dependencies
 * build the repository directly.
 */
package offices.domain.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.MediaApi;
import kg.o.nurtelecom.network_api.moy_o.api.ONetworkApi;

import offices.data.db.ServiceCenterDatabase;

import storage.prefs.AppPreferences;

public final class ServiceCentersRepository_Factory implements Factory<ServiceCentersRepository> {
  /**
   * Each dependency is kept as an unresolved provider, so it is obtained only when get runs, not
   * when the factory is created.
   */
  private final Provider<MediaApi> mediaApiServiceProvider;

  private final Provider<ONetworkApi> oNetworkApiServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ServiceCenterDatabase> dbProvider;

  public ServiceCentersRepository_Factory(Provider<MediaApi> mediaApiServiceProvider,
      Provider<ONetworkApi> oNetworkApiServiceProvider, Provider<AppPreferences> preferencesProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<ServiceCenterDatabase> dbProvider) {
    this.mediaApiServiceProvider = mediaApiServiceProvider;
    this.oNetworkApiServiceProvider = oNetworkApiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ServiceCentersRepository get() {
    // Providers are queried in constructor-parameter order, and all five are resolved first. A
    // provider that throws stops construction before the repository exists.
    return newInstance(mediaApiServiceProvider.get(), oNetworkApiServiceProvider.get(), preferencesProvider.get(), schedulerProvider.get(), dbProvider.get());
  }

  public static ServiceCentersRepository_Factory create(Provider<MediaApi> mediaApiServiceProvider,
      Provider<ONetworkApi> oNetworkApiServiceProvider, Provider<AppPreferences> preferencesProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<ServiceCenterDatabase> dbProvider) {
    return new ServiceCentersRepository_Factory(mediaApiServiceProvider, oNetworkApiServiceProvider, preferencesProvider, schedulerProvider, dbProvider);
  }

  public static ServiceCentersRepository newInstance(MediaApi mediaApiService,
      ONetworkApi oNetworkApiService, AppPreferences preferences, SchedulerProvider schedulerProvider,
      ServiceCenterDatabase db) {
    return new ServiceCentersRepository(mediaApiService, oNetworkApiService, preferences, schedulerProvider, db);
  }
}
