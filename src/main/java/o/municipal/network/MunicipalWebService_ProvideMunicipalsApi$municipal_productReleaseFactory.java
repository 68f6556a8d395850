/*
 * Supplies MunicipalServicesApi by passing a Retrofit taken from its provider to the module's
 * provideMunicipalsApi method. DaggerMunicipalComponent wraps this factory in DoubleCheck, so its
 * get() runs once per component.
 */
package o.municipal.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import o.municipal.network.api.MunicipalServicesApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MunicipalWebService_ProvideMunicipalsApi$municipal_productReleaseFactory implements Factory<MunicipalServicesApi> {
  private final MunicipalWebService module;

  private final Provider<Retrofit> retrofitProvider;

  public MunicipalWebService_ProvideMunicipalsApi$municipal_productReleaseFactory(
      MunicipalWebService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MunicipalServicesApi get() {
    // A Retrofit is pulled from the provider on every call, not stored in the factory.
    return provideMunicipalsApi$municipal_productRelease(module, retrofitProvider.get());
  }

  public static MunicipalWebService_ProvideMunicipalsApi$municipal_productReleaseFactory create(
      MunicipalWebService module, Provider<Retrofit> retrofitProvider) {
    return new MunicipalWebService_ProvideMunicipalsApi$municipal_productReleaseFactory(module, retrofitProvider);
  }

  // Callers can use this static form without providers. A null from the module throws
  // NullPointerException.
  public static MunicipalServicesApi provideMunicipalsApi$municipal_productRelease(
      MunicipalWebService instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMunicipalsApi$municipal_productRelease(retrofit));
  }
}
