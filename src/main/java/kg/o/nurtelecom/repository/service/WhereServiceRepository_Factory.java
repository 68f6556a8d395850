/*
 * Creates WhereServiceRepository instances from a WhereServiceApi, a scheduler and app
 * preferences. The three providers are kept until get runs. get resolves each of them once per
 * call and passes them to newInstance, which performs the constructor call. The result is a
 * separate repository for every request.
 */
package kg.o.nurtelecom.repository.service;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.WhereServiceApi;

import storage.prefs.AppPreferences;

public final class WhereServiceRepository_Factory implements Factory<WhereServiceRepository> {
  private final Provider<WhereServiceApi> serviceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppPreferences> prefsProvider;

  public WhereServiceRepository_Factory(Provider<WhereServiceApi> serviceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AppPreferences> prefsProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public WhereServiceRepository get() {
    // Nothing is cached, so each call constructs another WhereServiceRepository.
    return newInstance(serviceProvider.get(), schedulerProvider.get(), prefsProvider.get());
  }

  /**
   * Same as the constructor; the providers are stored, not resolved.
   */
  public static WhereServiceRepository_Factory create(Provider<WhereServiceApi> serviceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AppPreferences> prefsProvider) {
    return new WhereServiceRepository_Factory(serviceProvider, schedulerProvider, prefsProvider);
  }

  public static WhereServiceRepository newInstance(WhereServiceApi service, SchedulerProvider schedulerProvider, AppPreferences prefs) {
    return new WhereServiceRepository(service, schedulerProvider, prefs);
  }
}
