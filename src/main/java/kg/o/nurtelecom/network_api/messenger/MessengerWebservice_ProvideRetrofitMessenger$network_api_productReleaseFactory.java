/*
 * Supplies a Retrofit for Dagger by passing an OkHttpClient from its provider to the
 * MessengerWebservice module method. The client provider may be backed by the messenger
 * OkHttpClient factory or by another binding, depending on how the component wires it. create()
 * and the constructor take the same two inputs in the same order.
 */
package kg.o.nurtelecom.network_api.messenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MessengerWebservice_ProvideRetrofitMessenger$network_api_productReleaseFactory implements Factory<Retrofit> {
  private final MessengerWebservice module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public MessengerWebservice_ProvideRetrofitMessenger$network_api_productReleaseFactory(
      MessengerWebservice module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient is resolved on every call, and the factory does not remember the Retrofit
    // it returns.
    return provideRetrofitMessenger$network_api_productRelease(module, okHttpClientProvider.get());
  }

  public static MessengerWebservice_ProvideRetrofitMessenger$network_api_productReleaseFactory create(
      MessengerWebservice module, Provider<OkHttpClient> okHttpClientProvider) {
    return new MessengerWebservice_ProvideRetrofitMessenger$network_api_productReleaseFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitMessenger$network_api_productRelease(
      MessengerWebservice instance, OkHttpClient okHttpClient) {
    // A null from the module becomes a NullPointerException instead of a null Retrofit in the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitMessenger$network_api_productRelease(okHttpClient));
  }
}
