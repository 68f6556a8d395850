/*
 * Gives Dagger an LKApi, built by the MoyOWebservice module from a Retrofit taken from the
 * injected provider at get() time. The static helper wraps the module call so that a null result
 * fails fast. Construction only stores the module and the provider.
 */
package kg.o.nurtelecom.network_api.moy_o;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.LKApi;

import retrofit2.Retrofit;

public final class MoyOWebservice_ProvideLKApiService$network_api_productReleaseFactory implements Factory<LKApi> {
  private final MoyOWebservice module;

  private final Provider<Retrofit> retrofitProvider;

  public MoyOWebservice_ProvideLKApiService$network_api_productReleaseFactory(MoyOWebservice module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LKApi get() {
    // There is no caching here. Every get() fetches Retrofit and calls the module once.
    return provideLKApiService$network_api_productRelease(module, retrofitProvider.get());
  }

  public static MoyOWebservice_ProvideLKApiService$network_api_productReleaseFactory create(MoyOWebservice module, Provider<Retrofit> retrofitProvider) {
    return new MoyOWebservice_ProvideLKApiService$network_api_productReleaseFactory(module, retrofitProvider);
  }

  public static LKApi provideLKApiService$network_api_productRelease(MoyOWebservice instance, Retrofit retrofit) {
    // The module's result must be non-null; otherwise checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLKApiService$network_api_productRelease(retrofit));
  }
}
