/*
 * Supplies a SchedulerProvider from CoreModule with no inputs, through one shared factory object.
 */
package core.di;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider();
  }

  public static CoreModule_ProvideSchedulerProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws a NullPointerException if the module returns null. Unlike the other factories here, its
   * name has no module suffix.
   */
  public static SchedulerProvider provideSchedulerProvider() {
    return Preconditions.checkNotNullFromProvides(CoreModule.provideSchedulerProvider());
  }

  /**
   * Class initialization runs once, on the first create(), so every caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final CoreModule_ProvideSchedulerProviderFactory INSTANCE = new CoreModule_ProvideSchedulerProviderFactory();
  }
}
