/*
 * Produces a ChangeNumberApi by calling the matching method of a MyOApiService module with a
 * Retrofit drawn from its provider. create and the constructor only store the module and the
 * provider. No API object exists until get is called, and the result is checked for null.
 */
package kg.o.nurtelecom.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.ChangeNumberApi;

import retrofit2.Retrofit;

public final class MyOApiService_ProvideChangeNumberApiService$app_productReleaseFactory implements Factory<ChangeNumberApi> {
  private final MyOApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public MyOApiService_ProvideChangeNumberApiService$app_productReleaseFactory(
      MyOApiService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangeNumberApi get() {
    // Each call repeats the whole path, so whether the same ChangeNumberApi comes back depends on
    // the module method and the provider, not on this class.
    return provideChangeNumberApiService$app_productRelease(module, retrofitProvider.get());
  }

  public static MyOApiService_ProvideChangeNumberApiService$app_productReleaseFactory create(
      MyOApiService module, Provider<Retrofit> retrofitProvider) {
    return new MyOApiService_ProvideChangeNumberApiService$app_productReleaseFactory(module, retrofitProvider);
  }

  public static ChangeNumberApi provideChangeNumberApiService$app_productRelease(
      MyOApiService instance, Retrofit retrofit) {
    // A null return is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeNumberApiService$app_productRelease(retrofit));
  }
}
