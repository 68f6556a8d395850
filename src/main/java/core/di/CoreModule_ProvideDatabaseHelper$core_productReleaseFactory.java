/*
 * Supplies a DatabaseHelper that CoreModule builds from the Context its provider returns.
 */
package core.di;

import android.content.Context;

import core.local_storage.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideDatabaseHelper$core_productReleaseFactory implements Factory<DatabaseHelper> {
  /**
   * Queried on each get() call. The factory caches neither the Context nor the DatabaseHelper, so
   * every request repeats the lookup.
   */
  private final Provider<Context> contextProvider;

  public CoreModule_ProvideDatabaseHelper$core_productReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    return provideDatabaseHelper$core_productRelease(contextProvider.get());
  }

  public static CoreModule_ProvideDatabaseHelper$core_productReleaseFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideDatabaseHelper$core_productReleaseFactory(contextProvider);
  }

  public static DatabaseHelper provideDatabaseHelper$core_productRelease(Context context) {
    // If the module method returns null, a NullPointerException is raised here and the null does
    // not reach the injection site.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideDatabaseHelper$core_productRelease(context));
  }
}
