/*
 * Dagger Factory for AuthPreferences: get() resolves a Context from contextProvider and passes it,
 * with the held AppModule, to the static provide method. Nothing is cached here, so each get()
 * calls the module again.
 */
package kg.o.nurtelecom.di;

import android.content.Context;

import auth.storage.AuthPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthPreferences$app_productReleaseFactory implements Factory<AuthPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAuthPreferences$app_productReleaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthPreferences get() {
    // The Context is fetched at call time, not when create() builds the factory.
    return provideAuthPreferences$app_productRelease(module, contextProvider.get());
  }

  public static AppModule_ProvideAuthPreferences$app_productReleaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAuthPreferences$app_productReleaseFactory(module, contextProvider);
  }

  public static AuthPreferences provideAuthPreferences$app_productRelease(AppModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthPreferences$app_productRelease(context));
  }
}
