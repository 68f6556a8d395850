/*
 * Supplies the SaimaApi service to Dagger: get() takes a Retrofit from its provider and lets
 * SaimaProvidersModule's provideSaimaApiService method turn it into the API object. Only the
 * module and the provider are kept, so each get() repeats both steps.
 */
package kg.nurtelecom.saima_account.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.api.SaimaApi;

import retrofit2.Retrofit;

public final class SaimaProvidersModule_ProvideSaimaApiService$saima_account_productReleaseFactory implements Factory<SaimaApi> {
  private final SaimaProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SaimaProvidersModule_ProvideSaimaApiService$saima_account_productReleaseFactory(SaimaProvidersModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaimaApi get() {
    return provideSaimaApiService$saima_account_productRelease(module, retrofitProvider.get());
  }

  public static SaimaProvidersModule_ProvideSaimaApiService$saima_account_productReleaseFactory create(SaimaProvidersModule module, Provider<Retrofit> retrofitProvider) {
    return new SaimaProvidersModule_ProvideSaimaApiService$saima_account_productReleaseFactory(module, retrofitProvider);
  }

  /**
   * This static entry point skips the factory. checkNotNullFromProvides turns a null from the
   * module into a NullPointerException, so a missing API fails at injection rather than at first
   * use.
   */
  public static SaimaApi provideSaimaApiService$saima_account_productRelease(SaimaProvidersModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaimaApiService$saima_account_productRelease(retrofit));
  }
}
