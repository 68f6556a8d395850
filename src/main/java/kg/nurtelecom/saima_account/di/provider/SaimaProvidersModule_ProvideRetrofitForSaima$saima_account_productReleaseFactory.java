/*
 * Supplies a Retrofit instance to Dagger by taking an OkHttpClient from its provider and passing
 * it to SaimaProvidersModule's provideRetrofitForSaima method. Nothing is cached here, so every
 * get() reads the provider and calls the module anew.
 */
package kg.nurtelecom.saima_account.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SaimaProvidersModule_ProvideRetrofitForSaima$saima_account_productReleaseFactory implements Factory<Retrofit> {
  private final SaimaProvidersModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public SaimaProvidersModule_ProvideRetrofitForSaima$saima_account_productReleaseFactory(SaimaProvidersModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested from its provider on each call, not once at construction.
    return provideRetrofitForSaima$saima_account_productRelease(module, okHttpClientProvider.get());
  }

  public static SaimaProvidersModule_ProvideRetrofitForSaima$saima_account_productReleaseFactory create(SaimaProvidersModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new SaimaProvidersModule_ProvideRetrofitForSaima$saima_account_productReleaseFactory(module, okHttpClientProvider);
  }

  /**
   * This static form needs no factory instance. A null result from the module becomes a
   * NullPointerException instead of reaching the caller.
   */
  public static Retrofit provideRetrofitForSaima$saima_account_productRelease(SaimaProvidersModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitForSaima$saima_account_productRelease(okHttpClient));
  }
}
