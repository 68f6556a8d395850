/*
 * Supplies BonusOtpVM instances to Dagger. get() pulls app preferences, settings preferences, the
 * bonus repository and Android Resources from their providers and passes them to the constructor
 * in that order. It then sets the server error handler through BaseVM's member injector. The five
 * providers are kept for the factory's lifetime and queried on every get(), so whether calls share
 * objects depends on how those providers were built.
 */
package kg.o.nurtelecom.ui.get_bonus.bonus_otp;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.repository.GetBonusRepository;

import storage.prefs.AppPreferences;

public final class BonusOtpVM_Factory implements Factory<BonusOtpVM> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<SettingsPreference> settingsPrefsProvider;

  private final Provider<GetBonusRepository> repositoryProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Not a constructor argument: this provider feeds only the member injection step after
   * construction.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public BonusOtpVM_Factory(Provider<AppPreferences> prefsProvider,
      Provider<SettingsPreference> settingsPrefsProvider,
      Provider<GetBonusRepository> repositoryProvider, Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.prefsProvider = prefsProvider;
    this.settingsPrefsProvider = settingsPrefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public BonusOtpVM get() {
    // Argument order must match BonusOtpVM's constructor; the four values have distinct types, so
    // a wrong order would not compile.
    BonusOtpVM instance = newInstance(prefsProvider.get(), settingsPrefsProvider.get(), repositoryProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static BonusOtpVM_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<SettingsPreference> settingsPrefsProvider,
      Provider<GetBonusRepository> repositoryProvider, Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new BonusOtpVM_Factory(prefsProvider, settingsPrefsProvider, repositoryProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Builds without member injection, so a caller using this directly gets an instance with no
   * server error handler set.
   */
  public static BonusOtpVM newInstance(AppPreferences prefs,
      SettingsPreference settingsPrefs, GetBonusRepository repository, Resources resources) {
    return new BonusOtpVM(prefs, settingsPrefs, repository, resources);
  }
}
