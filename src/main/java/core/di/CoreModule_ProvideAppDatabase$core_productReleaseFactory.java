/*
 * Supplies an AppDatabase by passing the Context from its provider to the database method of
 * CoreModule.
 */
package core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import storage.database.wallet.AppDatabase;

public final class CoreModule_ProvideAppDatabase$core_productReleaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public CoreModule_ProvideAppDatabase$core_productReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Every get() looks up the Context again and calls the module again, because this class holds
    // no instance of its own.
    return provideAppDatabase$core_productRelease(contextProvider.get());
  }

  public static CoreModule_ProvideAppDatabase$core_productReleaseFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideAppDatabase$core_productReleaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase$core_productRelease(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers do not receive null from this method.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideAppDatabase$core_productRelease(context));
  }
}
