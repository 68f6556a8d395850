/*
 * Supplies a Retrofit by passing an OkHttpClient and an Android Context from their providers to
 * the module's provideRetrofitForMunicipals method. The component does not scope this factory. It
 * reads the client from a DoubleCheck provider, so every Retrofit built here shares one
 * OkHttpClient.
 */
package o.municipal.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MunicipalWebService_ProvideRetrofitForMunicipals$municipal_productReleaseFactory implements Factory<Retrofit> {
  private final MunicipalWebService module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  public MunicipalWebService_ProvideRetrofitForMunicipals$municipal_productReleaseFactory(
      MunicipalWebService module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Each call reads both providers and asks the module for a new Retrofit; nothing is cached in
    // this class.
    return provideRetrofitForMunicipals$municipal_productRelease(module, okHttpClientProvider.get(), contextProvider.get());
  }

  public static MunicipalWebService_ProvideRetrofitForMunicipals$municipal_productReleaseFactory create(
      MunicipalWebService module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {
    return new MunicipalWebService_ProvideRetrofitForMunicipals$municipal_productReleaseFactory(module, okHttpClientProvider, contextProvider);
  }

  // Static form usable without providers. A null returned by the module throws
  // NullPointerException instead of flowing on to the API factory.
  public static Retrofit provideRetrofitForMunicipals$municipal_productRelease(
      MunicipalWebService instance, OkHttpClient okHttpClient, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitForMunicipals$municipal_productRelease(okHttpClient, context));
  }
}
