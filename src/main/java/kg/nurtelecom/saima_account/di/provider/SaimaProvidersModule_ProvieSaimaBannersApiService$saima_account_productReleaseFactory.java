/*
 * Supplies SaimaBannerApi to Dagger: get() takes a Retrofit from its provider and passes it to the
 * module method provieSaimaBannersApiService. The factory caches nothing, so every get() repeats
 * the provider lookup and the module call.
 */
package kg.nurtelecom.saima_account.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.api.SaimaBannerApi;

import retrofit2.Retrofit;

public final class SaimaProvidersModule_ProvieSaimaBannersApiService$saima_account_productReleaseFactory implements Factory<SaimaBannerApi> {
  private final SaimaProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SaimaProvidersModule_ProvieSaimaBannersApiService$saima_account_productReleaseFactory(SaimaProvidersModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaimaBannerApi get() {
    return provieSaimaBannersApiService$saima_account_productRelease(module, retrofitProvider.get());
  }

  public static SaimaProvidersModule_ProvieSaimaBannersApiService$saima_account_productReleaseFactory create(SaimaProvidersModule module, Provider<Retrofit> retrofitProvider) {
    return new SaimaProvidersModule_ProvieSaimaBannersApiService$saima_account_productReleaseFactory(module, retrofitProvider);
  }

  /**
   * This static variant works without a factory. A null from the module is rejected with a
   * NullPointerException instead of being injected.
   */
  public static SaimaBannerApi provieSaimaBannersApiService$saima_account_productRelease(SaimaProvidersModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provieSaimaBannersApiService$saima_account_productRelease(retrofit));
  }
}
