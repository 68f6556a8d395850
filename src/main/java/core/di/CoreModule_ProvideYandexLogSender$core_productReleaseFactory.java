/*
 * Supplies a YandexLogger from CoreModule with no inputs, so one shared factory serves all
 * callers.
 */
package core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kg.o.nurtelecom.analytics.log_senders.YandexLogger;

public final class CoreModule_ProvideYandexLogSender$core_productReleaseFactory implements Factory<YandexLogger> {
  @Override
  public YandexLogger get() {
    return provideYandexLogSender$core_productRelease();
  }

  public static CoreModule_ProvideYandexLogSender$core_productReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * DaggerCoreComponent calls this directly, both for getYandexLogSender and when it assembles the
   * AnalyticsSender. A null from the module throws a NullPointerException.
   */
  public static YandexLogger provideYandexLogSender$core_productRelease() {
    return Preconditions.checkNotNullFromProvides(CoreModule.provideYandexLogSender$core_productRelease());
  }

  /**
   * Initialized once, on the first create().
   */
  private static final class InstanceHolder {
    private static final CoreModule_ProvideYandexLogSender$core_productReleaseFactory INSTANCE = new CoreModule_ProvideYandexLogSender$core_productReleaseFactory();
  }
}
