/*
 * Turns the App instance into the Context that the rest of the graph depends on, through the
 * context method of CoreModule.
 */
package core.di;

import android.content.Context;

import core.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideContext$core_productReleaseFactory implements Factory<Context> {
  private final Provider<App> applicationProvider;

  public CoreModule_ProvideContext$core_productReleaseFactory(Provider<App> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext$core_productRelease(applicationProvider.get());
  }

  public static CoreModule_ProvideContext$core_productReleaseFactory create(
      Provider<App> applicationProvider) {
    return new CoreModule_ProvideContext$core_productReleaseFactory(applicationProvider);
  }

  /**
   * In DaggerCoreComponent every Context-based getter takes its Context from this method. If the
   * module returns null, a NullPointerException is thrown and the null is not passed on.
   */
  public static Context provideContext$core_productRelease(App application) {
    return Preconditions.checkNotNullFromProvides(CoreModule.provideContext$core_productRelease(application));
  }
}
