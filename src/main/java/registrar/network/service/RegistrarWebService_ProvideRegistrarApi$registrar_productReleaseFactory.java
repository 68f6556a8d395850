/*
 * Supplies RegistrarApi for injection. get() takes a Retrofit from its provider and returns the
 * result of the RegistrarWebService module method called with it.
 */
package registrar.network.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import registrar.network.api.RegistrarApi;
import retrofit2.Retrofit;

public final class RegistrarWebService_ProvideRegistrarApi$registrar_productReleaseFactory implements Factory<RegistrarApi> {
  private final RegistrarWebService module;

  private final Provider<Retrofit> retrofitProvider;

  public RegistrarWebService_ProvideRegistrarApi$registrar_productReleaseFactory(RegistrarWebService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrarApi get() {
    return provideRegistrarApi$registrar_productRelease(module, retrofitProvider.get());
  }

  /**
   * Static constructor used in place of new. It stores the module and the provider without calling
   * either one.
   */
  public static RegistrarWebService_ProvideRegistrarApi$registrar_productReleaseFactory create(RegistrarWebService module, Provider<Retrofit> retrofitProvider) {
    return new RegistrarWebService_ProvideRegistrarApi$registrar_productReleaseFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so callers never receive a
   * null API.
   */
  public static RegistrarApi provideRegistrarApi$registrar_productRelease(RegistrarWebService instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrarApi$registrar_productRelease(retrofit));
  }
}
