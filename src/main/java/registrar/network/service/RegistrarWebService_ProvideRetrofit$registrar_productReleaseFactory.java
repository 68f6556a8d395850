/*
 * Supplies a Retrofit for injection from an OkHttpClient, which get() draws from its provider and
 * passes to the RegistrarWebService module method. Its output type is what the RegistrarApi and
 * PhoneNumberRecoveryApi factories in this package ask their providers for.
 */
package registrar.network.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RegistrarWebService_ProvideRetrofit$registrar_productReleaseFactory implements Factory<Retrofit> {
  private final RegistrarWebService module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RegistrarWebService_ProvideRetrofit$registrar_productReleaseFactory(RegistrarWebService module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient is resolved first and the module is called afterwards, on every call.
    return provideRetrofit$registrar_productRelease(module, okHttpClientProvider.get());
  }

  public static RegistrarWebService_ProvideRetrofit$registrar_productReleaseFactory create(RegistrarWebService module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RegistrarWebService_ProvideRetrofit$registrar_productReleaseFactory(module, okHttpClientProvider);
  }

  /**
   * Rejects a null module result with a NullPointerException instead of injecting it.
   */
  public static Retrofit provideRetrofit$registrar_productRelease(RegistrarWebService instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$registrar_productRelease(okHttpClient));
  }
}
