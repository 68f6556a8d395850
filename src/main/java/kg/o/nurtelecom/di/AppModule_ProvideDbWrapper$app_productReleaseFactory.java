/*
 * Dagger Factory for DbController: get() resolves a Context and an AppPreferences from its two
 * providers and passes both, with the held AppModule, to the static provide method. No instance is
 * cached here, so each get() calls the module again, and create() only stores the providers.
 */
package kg.o.nurtelecom.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import storage.database.lk.DbController;
import storage.prefs.AppPreferences;

public final class AppModule_ProvideDbWrapper$app_productReleaseFactory implements Factory<DbController> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> prefProvider;

  public AppModule_ProvideDbWrapper$app_productReleaseFactory(AppModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> prefProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public DbController get() {
    // Java evaluates arguments left to right, so contextProvider is asked before prefProvider.
    return provideDbWrapper$app_productRelease(module, contextProvider.get(), prefProvider.get());
  }

  public static AppModule_ProvideDbWrapper$app_productReleaseFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> prefProvider) {
    return new AppModule_ProvideDbWrapper$app_productReleaseFactory(module, contextProvider, prefProvider);
  }

  public static DbController provideDbWrapper$app_productRelease(AppModule instance,
      Context context, AppPreferences pref) {
    // A null from the module becomes a NullPointerException rather than a null DbController.
    return Preconditions.checkNotNullFromProvides(instance.provideDbWrapper$app_productRelease(context, pref));
  }
}
