/*
 * Constructs AuthVM view models and injects them in two phases. First, seven dependencies go to
 * the constructor through newInstance: the preference stores, the auth repository, Android
 * Resources and an analytics sender. Then a ServerErrorHandler is set on the finished instance
 * through BaseVM_MembersInjector. All eight providers are captured at construction and read only
 * inside get(), so no dependency is resolved until a view model is requested.
 */
package auth.ui;

import android.content.res.Resources;

import auth.domain.repository.AuthRepository;
import auth.storage.AuthPreferences;

import core.base.BaseVM_MembersInjector;
import core.local_storage.MessengerPreference;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

import storage.prefs.AppPreferences;

public final class AuthVM_Factory implements Factory<AuthVM> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<AuthPreferences> authPreferenceProvider;

  private final Provider<MessengerPreference> messengerPrefsProvider;

  private final Provider<SettingsPreference> settingsPrefsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  /**
   * Kept apart from the other seven because the AuthVM constructor does not take it; get() injects
   * it as a member after construction.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public AuthVM_Factory(Provider<AppPreferences> prefsProvider,
      Provider<AuthPreferences> authPreferenceProvider,
      Provider<MessengerPreference> messengerPrefsProvider,
      Provider<SettingsPreference> settingsPrefsProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.prefsProvider = prefsProvider;
    this.authPreferenceProvider = authPreferenceProvider;
    this.messengerPrefsProvider = messengerPrefsProvider;
    this.settingsPrefsProvider = settingsPrefsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  /**
   * The instance has to exist before the error handler can be injected into it. The handler is set
   * before the view model is returned, so a caller of get() never receives one without a handler.
   */
  @Override
  public AuthVM get() {
    // Argument order must match the newInstance parameters exactly. Several parameters are
    // preference types, so swapping two providers of different types fails to compile, while this
    // order keeps each value in its own slot.
    AuthVM instance = newInstance(prefsProvider.get(), authPreferenceProvider.get(), messengerPrefsProvider.get(), settingsPrefsProvider.get(), authRepositoryProvider.get(), resourcesProvider.get(), analyticsSenderProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static AuthVM_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<AuthPreferences> authPreferenceProvider,
      Provider<MessengerPreference> messengerPrefsProvider,
      Provider<SettingsPreference> settingsPrefsProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new AuthVM_Factory(prefsProvider, authPreferenceProvider, messengerPrefsProvider, settingsPrefsProvider, authRepositoryProvider, resourcesProvider, analyticsSenderProvider, serverErrorHandlerProvider);
  }

  /**
   * Builds only the constructor-injected part. A view model made here has no ServerErrorHandler
   * until injectServerErrorHandler is called on it, as get() and AuthVM_MembersInjector do.
   */
  public static AuthVM newInstance(AppPreferences prefs, AuthPreferences authPreference,
      MessengerPreference messengerPrefs, SettingsPreference settingsPrefs,
      AuthRepository authRepository, Resources resources, AnalyticsSender analyticsSender) {
    return new AuthVM(prefs, authPreference, messengerPrefs, settingsPrefs, authRepository, resources, analyticsSender);
  }
}
