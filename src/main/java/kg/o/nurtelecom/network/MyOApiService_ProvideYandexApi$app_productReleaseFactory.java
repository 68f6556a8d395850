/*
 * Produces a YandexApi for Dagger by giving MyOApiService a Retrofit taken from its provider. The
 * module holds the building logic, and this class only wires the inputs in and checks the output.
 */
package kg.o.nurtelecom.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.YandexApi;

import retrofit2.Retrofit;

public final class MyOApiService_ProvideYandexApi$app_productReleaseFactory implements Factory<YandexApi> {
  private final MyOApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public MyOApiService_ProvideYandexApi$app_productReleaseFactory(MyOApiService module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public YandexApi get() {
    // Each call resolves the Retrofit and calls the module anew, and the factory caches nothing.
    return provideYandexApi$app_productRelease(module, retrofitProvider.get());
  }

  public static MyOApiService_ProvideYandexApi$app_productReleaseFactory create(
      MyOApiService module, Provider<Retrofit> retrofitProvider) {
    return new MyOApiService_ProvideYandexApi$app_productReleaseFactory(module, retrofitProvider);
  }

  public static YandexApi provideYandexApi$app_productRelease(MyOApiService instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideYandexApi$app_productRelease(retrofit));
  }
}
