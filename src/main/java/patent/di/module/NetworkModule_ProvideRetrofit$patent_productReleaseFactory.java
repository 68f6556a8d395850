/*
 * Supplies Retrofit by passing an OkHttpClient from its provider to NetworkModule's
 * provideRetrofit method. It sits between the client factory and the PatentsApi factory, which
 * produce OkHttpClient and take Retrofit respectively. The provider is read only inside get(), and
 * the static provide method turns a null from the module into a NullPointerException.
 */
package patent.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofit$patent_productReleaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofit$patent_productReleaseFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit$patent_productRelease(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofit$patent_productReleaseFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofit$patent_productReleaseFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit$patent_productRelease(NetworkModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$patent_productRelease(okHttpClient));
  }
}
