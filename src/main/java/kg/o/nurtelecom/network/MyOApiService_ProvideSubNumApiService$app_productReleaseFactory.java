/*
 * Provides a ManageNumbersApi, though the module method is named provideSubNumApiService. A
 * Retrofit from the provider is passed to the MyOApiService module, and the result is null-checked
 * before it is returned.
 */
package kg.o.nurtelecom.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.ManageNumbersApi;

import retrofit2.Retrofit;

public final class MyOApiService_ProvideSubNumApiService$app_productReleaseFactory implements Factory<ManageNumbersApi> {
  private final MyOApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public MyOApiService_ProvideSubNumApiService$app_productReleaseFactory(MyOApiService module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManageNumbersApi get() {
    // Makes one provider read and one module call per invocation, and this class keeps no
    // ManageNumbersApi.
    return provideSubNumApiService$app_productRelease(module, retrofitProvider.get());
  }

  public static MyOApiService_ProvideSubNumApiService$app_productReleaseFactory create(
      MyOApiService module, Provider<Retrofit> retrofitProvider) {
    return new MyOApiService_ProvideSubNumApiService$app_productReleaseFactory(module, retrofitProvider);
  }

  public static ManageNumbersApi provideSubNumApiService$app_productRelease(MyOApiService instance,
      Retrofit retrofit) {
    // A null result raises a NullPointerException instead of reaching injection targets.
    return Preconditions.checkNotNullFromProvides(instance.provideSubNumApiService$app_productRelease(retrofit));
  }
}
