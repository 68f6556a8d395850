/*
 * Supplies LockRepository instances to Dagger by passing app preferences from the provider to its
 * constructor; unlike the view model factories here, there is no member injection step.
 */
package kg.o.nurtelecom.ui.lock_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

public final class LockRepository_Factory implements Factory<LockRepository> {
  private final Provider<AppPreferences> prefProvider;

  public LockRepository_Factory(Provider<AppPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public LockRepository get() {
    return newInstance(prefProvider.get());
  }

  public static LockRepository_Factory create(Provider<AppPreferences> prefProvider) {
    return new LockRepository_Factory(prefProvider);
  }

  /**
   * Performs the same construction as get(), but takes the preferences directly instead of from a
   * provider.
   */
  public static LockRepository newInstance(AppPreferences pref) {
    return new LockRepository(pref);
  }
}
