/*
 * Builds a ServiceApi for injection. The stored MyOApiService module receives a Retrofit drawn
 * from retrofitProvider, and its return value is null-checked before it is handed out.
 */
package kg.o.nurtelecom.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.ServiceApi;

import retrofit2.Retrofit;

public final class MyOApiService_ProvideServiceApiService$app_productReleaseFactory implements Factory<ServiceApi> {
  private final MyOApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public MyOApiService_ProvideServiceApiService$app_productReleaseFactory(MyOApiService module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceApi get() {
    // Fetches the Retrofit at call time rather than in the constructor, so building the factory
    // does not yet need a Retrofit.
    return provideServiceApiService$app_productRelease(module, retrofitProvider.get());
  }

  public static MyOApiService_ProvideServiceApiService$app_productReleaseFactory create(
      MyOApiService module, Provider<Retrofit> retrofitProvider) {
    return new MyOApiService_ProvideServiceApiService$app_productReleaseFactory(module, retrofitProvider);
  }

  public static ServiceApi provideServiceApiService$app_productRelease(MyOApiService instance,
      Retrofit retrofit) {
    // Direct callers of this static method get the same null check as get does.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceApiService$app_productRelease(retrofit));
  }
}
