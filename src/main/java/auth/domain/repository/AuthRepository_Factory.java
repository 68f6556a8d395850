/*
 * Builds AuthRepository objects for Dagger from four providers: the auth and profile API clients,
 * the app preferences and a scheduler provider. The providers are stored once at construction.
 * Each get() call then pulls a value from every provider and hands all four to newInstance, which
 * calls the AuthRepository constructor in that fixed argument order.
 */
package auth.domain.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.AuthApi;
import kg.o.nurtelecom.network_api.moy_o.api.ProfileApi;

import storage.prefs.AppPreferences;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AuthRepository_Factory(Provider<AuthApi> authApiProvider,
      Provider<ProfileApi> profileApiProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.authApiProvider = authApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Every call builds a new AuthRepository. Whether the four dependencies are shared between
   * repositories depends on what each provider returns.
   */
  @Override
  public AuthRepository get() {
    return newInstance(authApiProvider.get(), profileApiProvider.get(), appPreferencesProvider.get(), schedulerProvider.get());
  }

  public static AuthRepository_Factory create(Provider<AuthApi> authApiProvider,
      Provider<ProfileApi> profileApiProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AuthRepository_Factory(authApiProvider, profileApiProvider, appPreferencesProvider, schedulerProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build a repository without
   * wrapping them in providers.
   */
  public static AuthRepository newInstance(AuthApi authApi, ProfileApi profileApi,
      AppPreferences appPreferences, SchedulerProvider schedulerProvider) {
    return new AuthRepository(authApi, profileApi, appPreferences, schedulerProvider);
  }
}
