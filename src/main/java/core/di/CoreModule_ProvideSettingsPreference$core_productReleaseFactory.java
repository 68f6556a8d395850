/*
 * Supplies a SettingsPreference that CoreModule builds from a Context. DaggerCoreComponent exposes
 * it through getSettingsPreferences, with a plural name.
 */
package core.di;

import android.content.Context;

import core.local_storage.SettingsPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideSettingsPreference$core_productReleaseFactory implements Factory<SettingsPreference> {
  /**
   * Resolved lazily, once per get() call.
   */
  private final Provider<Context> contextProvider;

  public CoreModule_ProvideSettingsPreference$core_productReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsPreference get() {
    // No instance is stored, so each get() returns whatever the module produces for that call.
    return provideSettingsPreference$core_productRelease(contextProvider.get());
  }

  public static CoreModule_ProvideSettingsPreference$core_productReleaseFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideSettingsPreference$core_productReleaseFactory(contextProvider);
  }

  public static SettingsPreference provideSettingsPreference$core_productRelease(Context context) {
    // A null from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideSettingsPreference$core_productRelease(context));
  }
}
