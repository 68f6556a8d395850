/*
 * Supplies the OkHttpClient for dependency injection by calling the RegistrarWebService module
 * method with a LocalStorageHelper and a ServerErrorHandler, which it draws from their providers
 * at call time. The client it yields is the type that the ProvideRetrofit factory in this package
 * takes from its own provider.
 */
package registrar.network.service;

import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class RegistrarWebService_ProvideOkHttpClient$registrar_productReleaseFactory implements Factory<OkHttpClient> {
  private final RegistrarWebService module;

  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public RegistrarWebService_ProvideOkHttpClient$registrar_productReleaseFactory(RegistrarWebService module, Provider<LocalStorageHelper> localStorageHelperProvider, Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.module = module;
    this.localStorageHelperProvider = localStorageHelperProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$registrar_productRelease(module, localStorageHelperProvider.get(), serverErrorHandlerProvider.get());
  }

  public static RegistrarWebService_ProvideOkHttpClient$registrar_productReleaseFactory create(RegistrarWebService module, Provider<LocalStorageHelper> localStorageHelperProvider, Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new RegistrarWebService_ProvideOkHttpClient$registrar_productReleaseFactory(module, localStorageHelperProvider, serverErrorHandlerProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. If the module method returns null,
   * checkNotNullFromProvides throws a NullPointerException instead of injecting null.
   */
  public static OkHttpClient provideOkHttpClient$registrar_productRelease(RegistrarWebService instance, LocalStorageHelper localStorageHelper, ServerErrorHandler serverErrorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$registrar_productRelease(localStorageHelper, serverErrorHandler));
  }
}
