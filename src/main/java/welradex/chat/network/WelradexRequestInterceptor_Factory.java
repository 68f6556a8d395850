package welradex.chat.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

/**
 * Builds a new WelradexRequestInterceptor on every get(). Whether the AppPreferences inside
 * is shared depends on how its provider is scoped.
 */
public final class WelradexRequestInterceptor_Factory implements Factory<WelradexRequestInterceptor> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public WelradexRequestInterceptor_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public WelradexRequestInterceptor get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static WelradexRequestInterceptor_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new WelradexRequestInterceptor_Factory(appPreferencesProvider);
  }

  /**
   * Static entry point so callers can build an interceptor from a ready AppPreferences without a
   * Provider.
   */
  public static WelradexRequestInterceptor newInstance(AppPreferences appPreferences) {
    return new WelradexRequestInterceptor(appPreferences);
  }
}
