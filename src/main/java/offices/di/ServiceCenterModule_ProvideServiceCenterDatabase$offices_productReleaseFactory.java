/*
 * Supplies a ServiceCenterDatabase by taking a Context from its provider and passing it to the
 * module's provider method. The static method lets callers produce the database without a factory
 * instance. A null result from the module fails through checkNotNullFromProvides with a
 * NullPointerException.
 */
package offices.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import offices.data.db.ServiceCenterDatabase;

public final class ServiceCenterModule_ProvideServiceCenterDatabase$offices_productReleaseFactory implements Factory<ServiceCenterDatabase> {
  private final ServiceCenterModule module;

  private final Provider<Context> contextProvider;

  public ServiceCenterModule_ProvideServiceCenterDatabase$offices_productReleaseFactory(
      ServiceCenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceCenterDatabase get() {
    // Each get() calls the module again; reuse of a single database comes only from the
    // DoubleCheck wrapper the component places around this factory.
    return provideServiceCenterDatabase$offices_productRelease(module, contextProvider.get());
  }

  public static ServiceCenterModule_ProvideServiceCenterDatabase$offices_productReleaseFactory create(
      ServiceCenterModule module, Provider<Context> contextProvider) {
    return new ServiceCenterModule_ProvideServiceCenterDatabase$offices_productReleaseFactory(module, contextProvider);
  }

  public static ServiceCenterDatabase provideServiceCenterDatabase$offices_productRelease(
      ServiceCenterModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceCenterDatabase$offices_productRelease(context));
  }
}
