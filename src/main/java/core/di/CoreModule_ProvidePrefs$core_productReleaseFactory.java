/*
 * Supplies AppPreferences that CoreModule builds from a Context. DaggerCoreComponent calls the
 * static method directly instead of going through get().
 */
package core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

public final class CoreModule_ProvidePrefs$core_productReleaseFactory implements Factory<AppPreferences> {
  /**
   * A provider is held instead of a Context, so the Context does not need to exist yet when the
   * factory is created.
   */
  private final Provider<Context> contextProvider;

  public CoreModule_ProvidePrefs$core_productReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    // Each call fetches the Context again and calls the module again.
    return providePrefs$core_productRelease(contextProvider.get());
  }

  public static CoreModule_ProvidePrefs$core_productReleaseFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_ProvidePrefs$core_productReleaseFactory(contextProvider);
  }

  public static AppPreferences providePrefs$core_productRelease(Context context) {
    // A null module result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.providePrefs$core_productRelease(context));
  }
}
