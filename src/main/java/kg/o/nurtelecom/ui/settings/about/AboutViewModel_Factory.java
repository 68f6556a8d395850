/*
 * Builds AboutViewModel objects: get() constructs one from AppPreferences, SettingsPreference and
 * AppSettingRepo via newInstance. It then sets two ServerErrorHandler members in turn, first
 * through BaseVM_MembersInjector and then through BaseViewModel_MembersInjector. The two handlers
 * come from separate providers, so each is fetched on its own even if both yield the same object.
 */
package kg.o.nurtelecom.ui.settings.about;

import core.base.BaseVM_MembersInjector;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.AppSettingRepo;

import storage.prefs.AppPreferences;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SettingsPreference> settingsPrefsProvider;

  private final Provider<AppSettingRepo> repoProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * Kept apart from serverErrorHandlerProvider because the view model receives a handler twice,
   * once per base-type injector; swapping the two constructor arguments would send each handler to
   * the other injector.
   */
  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  public AboutViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<SettingsPreference> settingsPrefsProvider, Provider<AppSettingRepo> repoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.settingsPrefsProvider = settingsPrefsProvider;
    this.repoProvider = repoProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
  }

  @Override
  public AboutViewModel get() {
    // Each call creates a new AboutViewModel, and both injections below act on that object only
    // after the constructor has returned.
    AboutViewModel instance = newInstance(appPreferencesProvider.get(), settingsPrefsProvider.get(), repoProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    // Runs second, after the BaseVM call, matching the order used by injectMembers in
    // AboutViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
    return instance;
  }

  public static AboutViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<SettingsPreference> settingsPrefsProvider, Provider<AppSettingRepo> repoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    return new AboutViewModel_Factory(appPreferencesProvider, settingsPrefsProvider, repoProvider, serverErrorHandlerProvider, baseViewModelErrorHandlerProvider);
  }

  /**
   * Takes the three constructor arguments in constructor order and sets no error handler here.
   */
  public static AboutViewModel newInstance(AppPreferences appPreferences,
      SettingsPreference settingsPrefs, AppSettingRepo repo) {
    return new AboutViewModel(appPreferences, settingsPrefs, repo);
  }
}
