/*
 * Provides an AuthApi by passing a Retrofit from its provider to a method of the MyOApiService
 * module held since construction. The static helper carries both the call and the null check, so
 * get and any direct caller share the same path.
 */
package kg.o.nurtelecom.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.AuthApi;

import retrofit2.Retrofit;

public final class MyOApiService_ProvideAuthApiService$app_productReleaseFactory implements Factory<AuthApi> {
  private final MyOApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public MyOApiService_ProvideAuthApiService$app_productReleaseFactory(MyOApiService module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    // Reads a Retrofit and calls the module on each call, and keeps no instance here.
    return provideAuthApiService$app_productRelease(module, retrofitProvider.get());
  }

  public static MyOApiService_ProvideAuthApiService$app_productReleaseFactory create(
      MyOApiService module, Provider<Retrofit> retrofitProvider) {
    return new MyOApiService_ProvideAuthApiService$app_productReleaseFactory(module, retrofitProvider);
  }

  public static AuthApi provideAuthApiService$app_productRelease(MyOApiService instance,
      Retrofit retrofit) {
    // A null from the module method ends in a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApiService$app_productRelease(retrofit));
  }
}
