/*
 * Builds the Retrofit for the authenticated-with-converter binding from two inputs, an
 * OkHttpClient and an Android Context, both requested anew on each get(). The static provide
 * method forwards them to MoyOWebservice and null-checks the Retrofit it returns. Callers that
 * already hold both values can use that static method without a factory instance.
 */
package kg.o.nurtelecom.network_api.moy_o;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory implements Factory<Retrofit> {
  private final MoyOWebservice module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the Context that the module takes alongside the client; which Context it is depends
   * on the graph.
   */
  private final Provider<Context> contextProvider;

  public MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory(MoyOWebservice module, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the OkHttpClient is requested before the Context
    // on each call.
    return provideRetrofitAuthenticatedWithConverter$network_api_productRelease(module, okHttpClientProvider.get(), contextProvider.get());
  }

  public static MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory create(MoyOWebservice module, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    return new MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory(module, okHttpClientProvider, contextProvider);
  }

  public static Retrofit provideRetrofitAuthenticatedWithConverter$network_api_productRelease(MoyOWebservice instance, OkHttpClient okHttpClient, Context context) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitAuthenticatedWithConverter$network_api_productRelease(okHttpClient, context));
  }
}
