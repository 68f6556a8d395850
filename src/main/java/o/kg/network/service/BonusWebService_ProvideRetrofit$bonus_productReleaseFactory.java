/*
 * Builds a Retrofit from whatever OkHttpClient okHttpClientProvider returns by calling the
 * module's provideRetrofit$bonus_productRelease. get() fetches the client on each call, and the
 * static helper performs the module call.
 */
package o.kg.network.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BonusWebService_ProvideRetrofit$bonus_productReleaseFactory implements Factory<Retrofit> {
  private final BonusWebService module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public BonusWebService_ProvideRetrofit$bonus_productReleaseFactory(BonusWebService module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit$bonus_productRelease(module, okHttpClientProvider.get());
  }

  public static BonusWebService_ProvideRetrofit$bonus_productReleaseFactory create(BonusWebService module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new BonusWebService_ProvideRetrofit$bonus_productReleaseFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit$bonus_productRelease(BonusWebService instance, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null Retrofit from the module into a NullPointerException,
    // so get() either returns a non-null Retrofit or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$bonus_productRelease(okHttpClient));
  }
}
