/*
 * Dagger Factory for ForeignSubsPreferences: get() resolves a Context and passes it, with the held
 * AppModule, to the static provide method. There is no caching, so each get() calls the module
 * anew.
 */
package kg.o.nurtelecom.di;

import android.content.Context;

import core.local_storage.ForeignSubsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideForeignSubsPreferences$app_productReleaseFactory implements Factory<ForeignSubsPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideForeignSubsPreferences$app_productReleaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForeignSubsPreferences get() {
    // The Context is resolved on each call rather than held by the factory.
    return provideForeignSubsPreferences$app_productRelease(module, contextProvider.get());
  }

  public static AppModule_ProvideForeignSubsPreferences$app_productReleaseFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideForeignSubsPreferences$app_productReleaseFactory(module, contextProvider);
  }

  public static ForeignSubsPreferences provideForeignSubsPreferences$app_productRelease(
      AppModule instance, Context context) {
    // Rejects a null module result with NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideForeignSubsPreferences$app_productRelease(context));
  }
}
