/*
 * Supplies a WalletPreference that CoreModule builds from the Context its provider returns.
 */
package core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import storage.prefs.WalletPreference;

public final class CoreModule_ProvideWalletPreference$core_productReleaseFactory implements Factory<WalletPreference> {
  /**
   * Stored unresolved, and the Context is requested from it inside get().
   */
  private final Provider<Context> contextProvider;

  public CoreModule_ProvideWalletPreference$core_productReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletPreference get() {
    // Each get() makes one provider call and one module call, and nothing is cached between calls.
    return provideWalletPreference$core_productRelease(contextProvider.get());
  }

  public static CoreModule_ProvideWalletPreference$core_productReleaseFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideWalletPreference$core_productReleaseFactory(contextProvider);
  }

  public static WalletPreference provideWalletPreference$core_productRelease(Context context) {
    // Throws a NullPointerException if the module returns null, so the result handed to injection
    // sites is non-null.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideWalletPreference$core_productRelease(context));
  }
}
