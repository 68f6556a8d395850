/*
 * Supplies the Retrofit for the base-URL binding: get() takes an OkHttpClient from its provider
 * and hands it to MoyOWebservice through the static provide method, which rejects a null result.
 */
package kg.o.nurtelecom.network_api.moy_o;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MoyOWebservice_ProvideRetrofitBaseUrl$network_api_productReleaseFactory implements Factory<Retrofit> {
  private final MoyOWebservice module;

  /**
   * Requested once for each get(), so this factory holds no client itself.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public MoyOWebservice_ProvideRetrofitBaseUrl$network_api_productReleaseFactory(MoyOWebservice module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call runs the module method again; any reuse depends on how the component scopes this
    // binding.
    return provideRetrofitBaseUrl$network_api_productRelease(module, okHttpClientProvider.get());
  }

  public static MoyOWebservice_ProvideRetrofitBaseUrl$network_api_productReleaseFactory create(MoyOWebservice module, Provider<OkHttpClient> okHttpClientProvider) {
    return new MoyOWebservice_ProvideRetrofitBaseUrl$network_api_productReleaseFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitBaseUrl$network_api_productRelease(MoyOWebservice instance, OkHttpClient okHttpClient) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBaseUrl$network_api_productRelease(okHttpClient));
  }
}
