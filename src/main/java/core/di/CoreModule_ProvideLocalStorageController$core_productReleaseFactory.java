/*
 * Supplies a LocalStorageHelper that CoreModule makes from a Context. DaggerCoreComponent also
 * passes the result of this same provide method into the construction of ServerErrorHandler.
 */
package core.di;

import android.content.Context;

import core.local_storage.LocalStorageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideLocalStorageController$core_productReleaseFactory implements Factory<LocalStorageHelper> {
  private final Provider<Context> contextProvider;

  public CoreModule_ProvideLocalStorageController$core_productReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalStorageHelper get() {
    // Each get() reads the Context provider again and calls the module method again.
    return provideLocalStorageController$core_productRelease(contextProvider.get());
  }

  public static CoreModule_ProvideLocalStorageController$core_productReleaseFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideLocalStorageController$core_productReleaseFactory(contextProvider);
  }

  public static LocalStorageHelper provideLocalStorageController$core_productRelease(
      Context context) {
    // Returns a LocalStorageHelper even though the method name says Controller. A null from the
    // module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideLocalStorageController$core_productRelease(context));
  }
}
