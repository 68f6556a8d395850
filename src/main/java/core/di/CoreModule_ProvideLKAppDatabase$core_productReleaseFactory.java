/*
 * Supplies an LKAppDatabase that CoreModule builds from the Context its single provider returns.
 */
package core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import storage.database.lk.LKAppDatabase;

public final class CoreModule_ProvideLKAppDatabase$core_productReleaseFactory implements Factory<LKAppDatabase> {
  private final Provider<Context> contextProvider;

  public CoreModule_ProvideLKAppDatabase$core_productReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LKAppDatabase get() {
    // The Context is fetched again on each get(), and no database is cached by this factory, so
    // each call to get() invokes the module method again.
    return provideLKAppDatabase$core_productRelease(contextProvider.get());
  }

  public static CoreModule_ProvideLKAppDatabase$core_productReleaseFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideLKAppDatabase$core_productReleaseFactory(contextProvider);
  }

  public static LKAppDatabase provideLKAppDatabase$core_productRelease(Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideLKAppDatabase$core_productRelease(context));
  }
}
