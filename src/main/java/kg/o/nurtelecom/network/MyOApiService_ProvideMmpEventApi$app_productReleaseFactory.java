/*
 * Supplies an MmpEventApi to the graph by calling the MyOApiService module with a Retrofit taken
 * from a provider on each request. The module's result is null-checked.
 */
package kg.o.nurtelecom.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.MmpEventApi;

import retrofit2.Retrofit;

public final class MyOApiService_ProvideMmpEventApi$app_productReleaseFactory implements Factory<MmpEventApi> {
  private final MyOApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public MyOApiService_ProvideMmpEventApi$app_productReleaseFactory(MyOApiService module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MmpEventApi get() {
    // Each get repeats the provider read and the module call, and nothing here memoises the
    // MmpEventApi.
    return provideMmpEventApi$app_productRelease(module, retrofitProvider.get());
  }

  public static MyOApiService_ProvideMmpEventApi$app_productReleaseFactory create(
      MyOApiService module, Provider<Retrofit> retrofitProvider) {
    return new MyOApiService_ProvideMmpEventApi$app_productReleaseFactory(module, retrofitProvider);
  }

  public static MmpEventApi provideMmpEventApi$app_productRelease(MyOApiService instance,
      Retrofit retrofit) {
    // Anyone holding a module and a Retrofit can call this without a factory instance. A null from
    // the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMmpEventApi$app_productRelease(retrofit));
  }
}
