/*
 * Supplies the Retrofit for the graph. get() first obtains an OkHttpClient, then an Android
 * Context, and passes both to the NetworkModule method. It sits between the OkHttpClient factory
 * and the GovServicesApi factory in this document, and each of the three takes its input through a
 * provider.
 */
package kg.o.nurtelecom.gov_services.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofit$gov_services_productReleaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideRetrofit$gov_services_productReleaseFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested before the context, so a failure while building the OkHttpClient
    // surfaces before any Context is resolved.
    return provideRetrofit$gov_services_productRelease(module, okHttpClientProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideRetrofit$gov_services_productReleaseFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideRetrofit$gov_services_productReleaseFactory(module, okHttpClientProvider, contextProvider);
  }

  public static Retrofit provideRetrofit$gov_services_productRelease(NetworkModule instance,
      OkHttpClient okHttpClient, Context context) {
    // Throws a NullPointerException if the module returns null instead of a Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$gov_services_productRelease(okHttpClient, context));
  }
}
