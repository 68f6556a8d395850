/*
 * Supplies a TariffGroupApi to Dagger by passing a Retrofit from the provider to the MyOApiService
 * module method. create() builds the factory from the module and provider, and the static provide
 * method serves callers that already hold a Retrofit.
 */
package kg.o.nurtelecom.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.TariffGroupApi;

import retrofit2.Retrofit;

public final class MyOApiService_ProvideTariffGroupApiService$app_productReleaseFactory implements Factory<TariffGroupApi> {
  private final MyOApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public MyOApiService_ProvideTariffGroupApiService$app_productReleaseFactory(MyOApiService module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TariffGroupApi get() {
    // Nothing is cached here: each call fetches a Retrofit from the provider and asks the module
    // again.
    return provideTariffGroupApiService$app_productRelease(module, retrofitProvider.get());
  }

  public static MyOApiService_ProvideTariffGroupApiService$app_productReleaseFactory create(
      MyOApiService module, Provider<Retrofit> retrofitProvider) {
    return new MyOApiService_ProvideTariffGroupApiService$app_productReleaseFactory(module, retrofitProvider);
  }

  public static TariffGroupApi provideTariffGroupApiService$app_productRelease(
      MyOApiService instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // TariffGroupApi never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideTariffGroupApiService$app_productRelease(retrofit));
  }
}
