/*
 * Supplies the FirebaseLogger that the analytics factory consumes, made by CoreModule from a
 * Context.
 */
package core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.log_senders.FirebaseLogger;

public final class CoreModule_ProvideFirebaseLogSender$core_productReleaseFactory implements Factory<FirebaseLogger> {
  private final Provider<Context> contextProvider;

  public CoreModule_ProvideFirebaseLogSender$core_productReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseLogger get() {
    // Runs once per get(), and the Context is fetched from the provider each time. The module
    // therefore sees whatever Context the provider returns at that moment.
    return provideFirebaseLogSender$core_productRelease(contextProvider.get());
  }

  public static CoreModule_ProvideFirebaseLogSender$core_productReleaseFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideFirebaseLogSender$core_productReleaseFactory(contextProvider);
  }

  public static FirebaseLogger provideFirebaseLogSender$core_productRelease(Context context) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideFirebaseLogSender$core_productRelease(context));
  }
}
