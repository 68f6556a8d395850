/*
 * Supplies Android Resources that CoreModule derives from a Context.
 */
package core.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideResources$core_productReleaseFactory implements Factory<Resources> {
  /**
   * Kept as a provider so that the Context is requested only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public CoreModule_ProvideResources$core_productReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // Nothing is cached, so two get() calls mean two Context lookups and two module calls.
    return provideResources$core_productRelease(contextProvider.get());
  }

  public static CoreModule_ProvideResources$core_productReleaseFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideResources$core_productReleaseFactory(contextProvider);
  }

  public static Resources provideResources$core_productRelease(Context context) {
    // A null module result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideResources$core_productRelease(context));
  }
}
