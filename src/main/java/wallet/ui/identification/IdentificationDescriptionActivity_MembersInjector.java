/*
 * Sets two preference fields on an IdentificationDescriptionActivity created elsewhere.
 * injectMembers takes one AppPreferences and one SettingsPreference from their providers and
 * writes them in that order. The static helpers each write a single field from a value already in
 * hand, and because they assign the fields directly, those fields cannot be private.
 */
package wallet.ui.identification;

import core.local_storage.SettingsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

public final class IdentificationDescriptionActivity_MembersInjector implements MembersInjector<IdentificationDescriptionActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  public IdentificationDescriptionActivity_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
  }

  public static MembersInjector<IdentificationDescriptionActivity> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SettingsPreference> settingsPreferenceProvider) {
    return new IdentificationDescriptionActivity_MembersInjector(appPreferencesProvider, settingsPreferenceProvider);
  }

  /**
   * Each call asks both providers again, so injecting the same activity twice overwrites both
   * fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(IdentificationDescriptionActivity instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectSettingsPreference(instance, settingsPreferenceProvider.get());
  }

  public static void injectAppPreferences(IdentificationDescriptionActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectSettingsPreference(IdentificationDescriptionActivity instance,
      SettingsPreference settingsPreference) {
    instance.settingsPreference = settingsPreference;
  }
}
