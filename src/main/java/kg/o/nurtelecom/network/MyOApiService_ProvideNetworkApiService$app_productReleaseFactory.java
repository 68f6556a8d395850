/*
 * Produces a NetworkApi from a MyOApiService module and a Retrofit. The module reference is fixed
 * once the factory exists. The Retrofit is fetched anew on every get, and the module's return
 * value then passes through a null check.
 */
package kg.o.nurtelecom.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.NetworkApi;

import retrofit2.Retrofit;

public final class MyOApiService_ProvideNetworkApiService$app_productReleaseFactory implements Factory<NetworkApi> {
  private final MyOApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public MyOApiService_ProvideNetworkApiService$app_productReleaseFactory(MyOApiService module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkApi get() {
    // Goes through the static helper, so the null check cannot be bypassed through get.
    return provideNetworkApiService$app_productRelease(module, retrofitProvider.get());
  }

  public static MyOApiService_ProvideNetworkApiService$app_productReleaseFactory create(
      MyOApiService module, Provider<Retrofit> retrofitProvider) {
    return new MyOApiService_ProvideNetworkApiService$app_productReleaseFactory(module, retrofitProvider);
  }

  public static NetworkApi provideNetworkApiService$app_productRelease(MyOApiService instance,
      Retrofit retrofit) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkApiService$app_productRelease(retrofit));
  }
}
