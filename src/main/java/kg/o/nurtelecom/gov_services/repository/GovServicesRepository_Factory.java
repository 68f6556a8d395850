/*
 * Creates GovServicesRepository instances from the API, a SchedulerProvider and AppPreferences,
 * each taken from its provider when get() runs. create() wires providers into a factory.
 * newInstance() lets callers build a repository from values they already hold, without providers.
 */
package kg.o.nurtelecom.gov_services.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.gov_services.network.api.GovServicesApi;

import storage.prefs.AppPreferences;

public final class GovServicesRepository_Factory implements Factory<GovServicesRepository> {
  private final Provider<GovServicesApi> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppPreferences> prefsProvider;

  public GovServicesRepository_Factory(Provider<GovServicesApi> apiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AppPreferences> prefsProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GovServicesRepository get() {
    // Every call resolves all three providers and constructs a new repository, because the factory
    // keeps no instance between calls.
    return newInstance(apiProvider.get(), schedulerProvider.get(), prefsProvider.get());
  }

  public static GovServicesRepository_Factory create(Provider<GovServicesApi> apiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AppPreferences> prefsProvider) {
    return new GovServicesRepository_Factory(apiProvider, schedulerProvider, prefsProvider);
  }

  /**
   * Calls the constructor directly and does not check its arguments for null.
   */
  public static GovServicesRepository newInstance(GovServicesApi api,
      SchedulerProvider schedulerProvider, AppPreferences prefs) {
    return new GovServicesRepository(api, schedulerProvider, prefs);
  }
}
