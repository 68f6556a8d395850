/*
 * Supplies a GovServicePreference to Dagger by calling the module's provider method with a Context
 * taken from contextProvider each time get runs. create and the constructor only store the module
 * and the provider, so nothing is built until get is called.
 */
package kg.o.gov_service.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.gov_service.local_storage.GovServicePreference;

public final class GovServiceModule_ProvideGovServicePreference$gov_service_productReleaseFactory implements Factory<GovServicePreference> {
  private final GovServiceModule module;

  private final Provider<Context> contextProvider;

  public GovServiceModule_ProvideGovServicePreference$gov_service_productReleaseFactory(GovServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GovServicePreference get() {
    // No caching here: each get asks contextProvider again and calls the module method anew.
    return provideGovServicePreference$gov_service_productRelease(module, contextProvider.get());
  }

  public static GovServiceModule_ProvideGovServicePreference$gov_service_productReleaseFactory create(GovServiceModule module,
      Provider<Context> contextProvider) {
    return new GovServiceModule_ProvideGovServicePreference$gov_service_productReleaseFactory(module, contextProvider);
  }

  public static GovServicePreference provideGovServicePreference$gov_service_productRelease(GovServiceModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideGovServicePreference$gov_service_productRelease(context));
  }
}
