/*
 * Supplies a Gson from CoreModule. It needs no inputs, so the factory itself is a single shared
 * object.
 */
package core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideGson$core_productReleaseFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson$core_productRelease();
  }

  public static CoreModule_ProvideGson$core_productReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson$core_productRelease() {
    return Preconditions.checkNotNullFromProvides(CoreModule.provideGson$core_productRelease());
  }

  /**
   * This holder class is initialized only when create() first touches it, and that initialization
   * runs once. Every create() therefore returns the same factory.
   */
  private static final class InstanceHolder {
    private static final CoreModule_ProvideGson$core_productReleaseFactory INSTANCE = new CoreModule_ProvideGson$core_productReleaseFactory();
  }
}
