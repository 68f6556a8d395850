/*
 * Supplies a second Retrofit for injection, built by a separate module method from a
 * LocalStorageHelper alone. It takes no OkHttpClient, unlike the ProvideRetrofit factory in this
 * package, although both factories produce the same type.
 */
package registrar.network.service;

import core.local_storage.LocalStorageHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RegistrarWebService_ProvideRetrofitLKWA$registrar_productReleaseFactory implements Factory<Retrofit> {
  private final RegistrarWebService module;

  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  public RegistrarWebService_ProvideRetrofitLKWA$registrar_productReleaseFactory(RegistrarWebService module, Provider<LocalStorageHelper> localStorageHelperProvider) {
    this.module = module;
    this.localStorageHelperProvider = localStorageHelperProvider;
  }

  @Override
  public Retrofit get() {
    // Pulls the helper from its provider on every call. The factory itself holds only the module
    // and that provider.
    return provideRetrofitLKWA$registrar_productRelease(module, localStorageHelperProvider.get());
  }

  public static RegistrarWebService_ProvideRetrofitLKWA$registrar_productReleaseFactory create(RegistrarWebService module, Provider<LocalStorageHelper> localStorageHelperProvider) {
    return new RegistrarWebService_ProvideRetrofitLKWA$registrar_productReleaseFactory(module, localStorageHelperProvider);
  }

  public static Retrofit provideRetrofitLKWA$registrar_productRelease(RegistrarWebService instance, LocalStorageHelper localStorageHelper) {
    // Throws a NullPointerException if the module method returns null, rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitLKWA$registrar_productRelease(localStorageHelper));
  }
}
