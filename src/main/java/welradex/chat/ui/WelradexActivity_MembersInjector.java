/*
 * Fills the appPreferences field of a WelradexActivity that already exists. injectMembers resolves
 * AppPreferences from the stored provider and passes it to the static injectAppPreferences, which
 * writes the field. The activity is constructed elsewhere, so this has to run before the activity
 * reads that field.
 */
package welradex.chat.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

public final class WelradexActivity_MembersInjector implements MembersInjector<WelradexActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public WelradexActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<WelradexActivity> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new WelradexActivity_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(WelradexActivity instance) {
    // Calling injectMembers twice overwrites the field with whatever the provider returns the
    // second time.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(WelradexActivity instance,
      AppPreferences appPreferences) {
    // A plain field write, so the appPreferences field on WelradexActivity must not be
    // private.
    instance.appPreferences = appPreferences;
  }
}
