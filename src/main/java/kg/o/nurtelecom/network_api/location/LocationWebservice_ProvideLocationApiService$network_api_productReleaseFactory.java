/*
 * Provides a LocationApi for Dagger by passing a Retrofit from its provider to the
 * LocationWebservice module method. The factory stores only the module and the provider, so any
 * scoping or reuse of the result depends on how the component wraps this factory.
 */
package kg.o.nurtelecom.network_api.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.location.api.LocationApi;

import retrofit2.Retrofit;

public final class LocationWebservice_ProvideLocationApiService$network_api_productReleaseFactory implements Factory<LocationApi> {
  private final LocationWebservice module;

  private final Provider<Retrofit> retrofitProvider;

  public LocationWebservice_ProvideLocationApiService$network_api_productReleaseFactory(
      LocationWebservice module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationApi get() {
    // Resolves the Retrofit lazily at call time, so building this factory does not force a
    // Retrofit to be built.
    return provideLocationApiService$network_api_productRelease(module, retrofitProvider.get());
  }

  public static LocationWebservice_ProvideLocationApiService$network_api_productReleaseFactory create(
      LocationWebservice module, Provider<Retrofit> retrofitProvider) {
    return new LocationWebservice_ProvideLocationApiService$network_api_productReleaseFactory(module, retrofitProvider);
  }

  public static LocationApi provideLocationApiService$network_api_productRelease(
      LocationWebservice instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so injected
    // LocationApi fields are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationApiService$network_api_productRelease(retrofit));
  }
}
