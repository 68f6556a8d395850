/*
 * Provides an OnlineSupportApi by passing a Retrofit from retrofitProvider to the matching
 * MyOApiService method. Building the factory through create or new only records the two
 * references. The module is called later, once per get, and a null result is rejected.
 */
package kg.o.nurtelecom.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.OnlineSupportApi;

import retrofit2.Retrofit;

public final class MyOApiService_ProvideOnlineSupportApiService$app_productReleaseFactory implements Factory<OnlineSupportApi> {
  private final MyOApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public MyOApiService_ProvideOnlineSupportApiService$app_productReleaseFactory(
      MyOApiService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnlineSupportApi get() {
    // The provider is read here, at request time, so the Retrofit used is whatever the provider
    // yields at that moment.
    return provideOnlineSupportApiService$app_productRelease(module, retrofitProvider.get());
  }

  public static MyOApiService_ProvideOnlineSupportApiService$app_productReleaseFactory create(
      MyOApiService module, Provider<Retrofit> retrofitProvider) {
    return new MyOApiService_ProvideOnlineSupportApiService$app_productReleaseFactory(module, retrofitProvider);
  }

  public static OnlineSupportApi provideOnlineSupportApiService$app_productRelease(
      MyOApiService instance, Retrofit retrofit) {
    // A null from the module leads to a NullPointerException, so an OnlineSupportApi from here is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideOnlineSupportApiService$app_productRelease(retrofit));
  }
}
