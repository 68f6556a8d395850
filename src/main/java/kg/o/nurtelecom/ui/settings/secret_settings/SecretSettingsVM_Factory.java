/*
 * Builds SecretSettingsVM objects from a single AppPreferences constructor argument, then sets two
 * server error handler members through BaseVM_MembersInjector and BaseViewModel_MembersInjector.
 * The two handlers come from separate providers, and every provider is queried again on each get()
 * call.
 */
package kg.o.nurtelecom.ui.settings.secret_settings;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

import storage.prefs.AppPreferences;

public final class SecretSettingsVM_Factory implements Factory<SecretSettingsVM> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public SecretSettingsVM_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  @Override
  public SecretSettingsVM get() {
    // The constructor receives only AppPreferences, so neither error handler is available while it
    // runs.
    SecretSettingsVM instance = newInstance(appPreferencesProvider.get());
    // The two injections write different members, so each needs its own provider even though both
    // supply a ServerErrorHandler.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
    return instance;
  }

  public static SecretSettingsVM_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new SecretSettingsVM_Factory(appPreferencesProvider, serverErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  /**
   * Skips both handler injections; a SecretSettingsVM built only this way has no server error
   * handler set by this code.
   */
  public static SecretSettingsVM newInstance(AppPreferences appPreferences) {
    return new SecretSettingsVM(appPreferences);
  }
}
