/*
 * Supplies an AdsBoardApi for Dagger injection. get takes a Retrofit from the injected provider on
 * every call and passes it, together with the MoyOWebservice module, to a static method. That
 * method delegates to the module and refuses a null result.
 */
package kg.o.nurtelecom.network_api.moy_o;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.AdsBoardApi;

import retrofit2.Retrofit;

public final class MoyOWebservice_ProvideAdsBoardApi$network_api_productReleaseFactory implements Factory<AdsBoardApi> {
  private final MoyOWebservice module;

  private final Provider<Retrofit> retrofitProvider;

  public MoyOWebservice_ProvideAdsBoardApi$network_api_productReleaseFactory(MoyOWebservice module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdsBoardApi get() {
    // Each call asks the provider for Retrofit and the module for a new result; nothing is kept
    // between calls.
    return provideAdsBoardApi$network_api_productRelease(module, retrofitProvider.get());
  }

  public static MoyOWebservice_ProvideAdsBoardApi$network_api_productReleaseFactory create(MoyOWebservice module, Provider<Retrofit> retrofitProvider) {
    // Only stores the module and provider; Retrofit is not resolved until get runs.
    return new MoyOWebservice_ProvideAdsBoardApi$network_api_productReleaseFactory(module, retrofitProvider);
  }

  public static AdsBoardApi provideAdsBoardApi$network_api_productRelease(MoyOWebservice instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsBoardApi$network_api_productRelease(retrofit));
  }
}
