/*
 * Supplies a MessengerPreference that CoreModule builds from the Context its single provider
 * returns.
 */
package core.di;

import android.content.Context;

import core.local_storage.MessengerPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideMessengerPreference$core_productReleaseFactory implements Factory<MessengerPreference> {
  /**
   * This is the only input. It is read on each get() call rather than at construction, so the
   * Context is resolved lazily.
   */
  private final Provider<Context> contextProvider;

  public CoreModule_ProvideMessengerPreference$core_productReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessengerPreference get() {
    return provideMessengerPreference$core_productRelease(contextProvider.get());
  }

  public static CoreModule_ProvideMessengerPreference$core_productReleaseFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideMessengerPreference$core_productReleaseFactory(contextProvider);
  }

  public static MessengerPreference provideMessengerPreference$core_productRelease(
      Context context) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so the
    // value handed to each injection site is non-null.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideMessengerPreference$core_productRelease(context));
  }
}
