/*
 * Builds an AnalyticsSender from a FirebaseLogger and a YandexLogger by handing both to the
 * analytics provide method of CoreModule. get() takes one instance from each provider on every
 * call and passes both to the static method, which throws a NullPointerException if the module
 * returns null.
 */
package core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.analytics.log_senders.FirebaseLogger;
import kg.o.nurtelecom.analytics.log_senders.YandexLogger;

public final class CoreModule_ProvideAnalytics$core_productReleaseFactory implements Factory<AnalyticsSender> {
  private final Provider<FirebaseLogger> firebaseProvider;

  private final Provider<YandexLogger> yandexProvider;

  public CoreModule_ProvideAnalytics$core_productReleaseFactory(
      Provider<FirebaseLogger> firebaseProvider, Provider<YandexLogger> yandexProvider) {
    this.firebaseProvider = firebaseProvider;
    this.yandexProvider = yandexProvider;
  }

  @Override
  public AnalyticsSender get() {
    // The Firebase provider is asked before the Yandex one. Each get() call asks both providers
    // again, so nothing is held between calls.
    return provideAnalytics$core_productRelease(firebaseProvider.get(), yandexProvider.get());
  }

  public static CoreModule_ProvideAnalytics$core_productReleaseFactory create(
      Provider<FirebaseLogger> firebaseProvider, Provider<YandexLogger> yandexProvider) {
    return new CoreModule_ProvideAnalytics$core_productReleaseFactory(firebaseProvider, yandexProvider);
  }

  public static AnalyticsSender provideAnalytics$core_productRelease(FirebaseLogger firebase,
      YandexLogger yandex) {
    return Preconditions.checkNotNullFromProvides(CoreModule.provideAnalytics$core_productRelease(firebase, yandex));
  }
}
