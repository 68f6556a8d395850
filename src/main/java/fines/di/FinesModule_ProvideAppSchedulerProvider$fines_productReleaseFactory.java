/*
 * Supplies the AppSchedulerProvider held by a FinesModule instance as a Dagger Factory; get
 * delegates to the static method, which calls the module and rejects a null return through
 * checkNotNullFromProvides.
 */
package fines.di;

import core.utils.AppSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinesModule_ProvideAppSchedulerProvider$fines_productReleaseFactory implements Factory<AppSchedulerProvider> {
  private final FinesModule module;

  public FinesModule_ProvideAppSchedulerProvider$fines_productReleaseFactory(FinesModule module) {
    this.module = module;
  }

  @Override
  public AppSchedulerProvider get() {
    return provideAppSchedulerProvider$fines_productRelease(module);
  }

  public static FinesModule_ProvideAppSchedulerProvider$fines_productReleaseFactory create(FinesModule module) {
    return new FinesModule_ProvideAppSchedulerProvider$fines_productReleaseFactory(module);
  }

  public static AppSchedulerProvider provideAppSchedulerProvider$fines_productRelease(
      FinesModule instance) {
    // A null from the module method raises a NullPointerException here rather than reaching the
    // repository that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSchedulerProvider$fines_productRelease());
  }
}
