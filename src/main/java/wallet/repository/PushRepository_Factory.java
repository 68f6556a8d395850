/*
 * Builds a PushRepository from three providers: the push API, app preferences and a scheduler
 * provider. Dagger either keeps a factory made by create and calls get, or calls newInstance with
 * values it already holds. This class caches nothing, so each get builds a new repository.
 */
package wallet.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

import wallet.network.api.PushApi;

public final class PushRepository_Factory implements Factory<PushRepository> {
  private final Provider<PushApi> pushApiProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PushRepository_Factory(Provider<PushApi> pushApiProvider, Provider<AppPreferences> prefsProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.pushApiProvider = pushApiProvider;
    this.prefsProvider = prefsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PushRepository get() {
    // Each call asks every provider again, so whether instances are shared is up to the providers,
    // not this factory.
    return newInstance(pushApiProvider.get(), prefsProvider.get(), schedulerProvider.get());
  }

  public static PushRepository_Factory create(Provider<PushApi> pushApiProvider, Provider<AppPreferences> prefsProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new PushRepository_Factory(pushApiProvider, prefsProvider, schedulerProvider);
  }

  public static PushRepository newInstance(PushApi pushApi, AppPreferences prefs, SchedulerProvider schedulerProvider) {
    return new PushRepository(pushApi, prefs, schedulerProvider);
  }
}
