/*
 * Supplies the OkHttpClient for the municipal network stack by handing a LocalStorageHelper and a
 * ServerErrorHandler to the module's provideOkHttpClientForMunicipals method. The component builds
 * it with create and wraps it in DoubleCheck, so the client is built only on the first request,
 * and that result feeds the Retrofit factory.
 */
package o.municipal.network;

import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MunicipalWebService_ProvideOkHttpClientForMunicipals$municipal_productReleaseFactory implements Factory<OkHttpClient> {
  private final MunicipalWebService module;

  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public MunicipalWebService_ProvideOkHttpClientForMunicipals$municipal_productReleaseFactory(
      MunicipalWebService module,
      Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.module = module;
    this.localStorageHelperProvider = localStorageHelperProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are read on every call, LocalStorageHelper first and then ServerErrorHandler.
    // In DaggerMunicipalComponent each read asks the core component again.
    return provideOkHttpClientForMunicipals$municipal_productRelease(module, localStorageHelperProvider.get(), serverErrorHandlerProvider.get());
  }

  // The static create keeps construction in one place; the component passes its core adapters
  // here.
  public static MunicipalWebService_ProvideOkHttpClientForMunicipals$municipal_productReleaseFactory create(
      MunicipalWebService module,
      Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new MunicipalWebService_ProvideOkHttpClientForMunicipals$municipal_productReleaseFactory(module, localStorageHelperProvider, serverErrorHandlerProvider);
  }

  // Static form that takes ready instances, so a caller can build a client without providers. A
  // null from the module throws NullPointerException.
  public static OkHttpClient provideOkHttpClientForMunicipals$municipal_productRelease(
      MunicipalWebService instance, LocalStorageHelper localStorageHelper,
      ServerErrorHandler serverErrorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientForMunicipals$municipal_productRelease(localStorageHelper, serverErrorHandler));
  }
}
