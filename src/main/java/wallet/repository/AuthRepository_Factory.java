/*
 * Creates AuthRepository from an AuthApi, AppPreferences and a SchedulerProvider, each held behind
 * its own Provider. get() resolves the three providers in that order and passes the results to
 * newInstance. Because newInstance calls the constructor, each get() yields a separate repository.
 */
package wallet.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

import wallet.network.api.AuthApi;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  /**
   * Named serviceProvider, but it supplies the AuthApi passed as the repository's first argument.
   */
  private final Provider<AuthApi> serviceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AuthRepository_Factory(Provider<AuthApi> serviceProvider, Provider<AppPreferences> preferencesProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(serviceProvider.get(), preferencesProvider.get(), schedulerProvider.get());
  }

  public static AuthRepository_Factory create(Provider<AuthApi> serviceProvider, Provider<AppPreferences> preferencesProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new AuthRepository_Factory(serviceProvider, preferencesProvider, schedulerProvider);
  }

  public static AuthRepository newInstance(AuthApi service, AppPreferences preferences, SchedulerProvider schedulerProvider) {
    // Arguments go to the constructor in the same order they are declared: service, preferences,
    // schedulerProvider.
    return new AuthRepository(service, preferences, schedulerProvider);
  }
}
