/*
 * Creates BonusesRepository instances for Dagger from three Providers, for the bonus API,
 * preferences and scheduler. get resolves each provider and passes the values to newInstance,
 * which calls the constructor, so each get yields a new repository.
 */
package kg.o.nurtelecom.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.BonusApi;

import storage.prefs.AppPreferences;

public final class BonusesRepository_Factory implements Factory<BonusesRepository> {
  private final Provider<BonusApi> bonusApiProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public BonusesRepository_Factory(Provider<BonusApi> bonusApiProvider, Provider<AppPreferences> prefsProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.bonusApiProvider = bonusApiProvider;
    this.prefsProvider = prefsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BonusesRepository get() {
    // Resolution order follows the constructor: the bonus API, then preferences, then the
    // scheduler.
    return newInstance(bonusApiProvider.get(), prefsProvider.get(), schedulerProvider.get());
  }

  public static BonusesRepository_Factory create(Provider<BonusApi> bonusApiProvider, Provider<AppPreferences> prefsProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new BonusesRepository_Factory(bonusApiProvider, prefsProvider, schedulerProvider);
  }

  /**
   * Usable without providers when the three dependencies are already resolved.
   */
  public static BonusesRepository newInstance(BonusApi bonusApi, AppPreferences prefs, SchedulerProvider schedulerProvider) {
    return new BonusesRepository(bonusApi, prefs, schedulerProvider);
  }
}
