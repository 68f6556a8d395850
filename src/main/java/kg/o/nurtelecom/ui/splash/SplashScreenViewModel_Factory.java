/*
 * Creates SplashScreenViewModel by constructor injection alone. get() takes one value from each of
 * four preference providers (app, auth, settings and wallet) and passes them straight to the
 * constructor. Unlike the other view model factories here, it does no member injection afterward,
 * so no ServerErrorHandler is set on this view model. create wraps the providers in a factory and
 * newInstance builds the view model from ready values, and both paths give the same result.
 */
package kg.o.nurtelecom.ui.splash;

import auth.storage.AuthPreferences;

import core.local_storage.SettingsPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<AuthPreferences> authPrefProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  private final Provider<WalletPreference> walletPreferenceProvider;

  public SplashScreenViewModel_Factory(Provider<AppPreferences> prefProvider,
      Provider<AuthPreferences> authPrefProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<WalletPreference> walletPreferenceProvider) {
    this.prefProvider = prefProvider;
    this.authPrefProvider = authPrefProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.walletPreferenceProvider = walletPreferenceProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // Queries the providers in argument order; if any provider throws, no instance is created.
    return newInstance(prefProvider.get(), authPrefProvider.get(), settingsPreferenceProvider.get(), walletPreferenceProvider.get());
  }

  public static SplashScreenViewModel_Factory create(Provider<AppPreferences> prefProvider,
      Provider<AuthPreferences> authPrefProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<WalletPreference> walletPreferenceProvider) {
    return new SplashScreenViewModel_Factory(prefProvider, authPrefProvider, settingsPreferenceProvider, walletPreferenceProvider);
  }

  public static SplashScreenViewModel newInstance(AppPreferences pref, AuthPreferences authPref,
      SettingsPreference settingsPreference, WalletPreference walletPreference) {
    return new SplashScreenViewModel(pref, authPref, settingsPreference, walletPreference);
  }
}
