/*
 * Hands out a SupportApi by calling the MyOApiService module with a Retrofit taken from its
 * provider. It holds no state apart from the module and provider stored at construction, and each
 * result passes a null check first.
 */
package kg.o.nurtelecom.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.SupportApi;

import retrofit2.Retrofit;

public final class MyOApiService_ProvideSupportApiService$app_productReleaseFactory implements Factory<SupportApi> {
  private final MyOApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public MyOApiService_ProvideSupportApiService$app_productReleaseFactory(MyOApiService module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportApi get() {
    // The module method runs again on every call, so any reuse of a single SupportApi would have
    // to come from elsewhere.
    return provideSupportApiService$app_productRelease(module, retrofitProvider.get());
  }

  public static MyOApiService_ProvideSupportApiService$app_productReleaseFactory create(
      MyOApiService module, Provider<Retrofit> retrofitProvider) {
    return new MyOApiService_ProvideSupportApiService$app_productReleaseFactory(module, retrofitProvider);
  }

  public static SupportApi provideSupportApiService$app_productRelease(MyOApiService instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportApiService$app_productRelease(retrofit));
  }
}
