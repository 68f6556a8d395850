/*
 * Hands Dagger a SaimaApplicationApi built by SaimaProvidersModule's provideSaimaApplicationApi
 * from a Retrofit instance, which get() pulls from its provider on every call. The factory keeps
 * no result between calls, so reuse of one instance depends on the provider and the module, not on
 * this class.
 */
package kg.nurtelecom.saima_account.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.api.SaimaApplicationApi;

import retrofit2.Retrofit;

public final class SaimaProvidersModule_ProvideSaimaApplicationApi$saima_account_productReleaseFactory implements Factory<SaimaApplicationApi> {
  private final SaimaProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SaimaProvidersModule_ProvideSaimaApplicationApi$saima_account_productReleaseFactory(SaimaProvidersModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaimaApplicationApi get() {
    return provideSaimaApplicationApi$saima_account_productRelease(module, retrofitProvider.get());
  }

  public static SaimaProvidersModule_ProvideSaimaApplicationApi$saima_account_productReleaseFactory create(SaimaProvidersModule module, Provider<Retrofit> retrofitProvider) {
    return new SaimaProvidersModule_ProvideSaimaApplicationApi$saima_account_productReleaseFactory(module, retrofitProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException here rather than being passed on
   * to whatever receives the API.
   */
  public static SaimaApplicationApi provideSaimaApplicationApi$saima_account_productRelease(SaimaProvidersModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaimaApplicationApi$saima_account_productRelease(retrofit));
  }
}
