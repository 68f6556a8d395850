/*
 * Supplies a FirebaseAnalyticsHelper as a Dagger Factory. get asks the context provider for a
 * Context and passes it to CoreModule.provideFireBaseAnalylics, with no caching of the result
 * here.
 */
package core.di;

import android.content.Context;

import core.utils.FirebaseAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideFireBaseAnalylicsFactory
    implements Factory<FirebaseAnalyticsHelper> {
  private final Provider<Context> contextProvider;

  public CoreModule_ProvideFireBaseAnalylicsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsHelper get() {
    return provideFireBaseAnalylics(contextProvider.get());
  }

  public static CoreModule_ProvideFireBaseAnalylicsFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideFireBaseAnalylicsFactory(contextProvider);
  }

  public static FirebaseAnalyticsHelper provideFireBaseAnalylics(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this binding never hands out null.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideFireBaseAnalylics(context));
  }
}
