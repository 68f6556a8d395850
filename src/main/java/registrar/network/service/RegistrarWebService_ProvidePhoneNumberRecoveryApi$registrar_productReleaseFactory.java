/*
 * Supplies PhoneNumberRecoveryApi for injection by passing a Retrofit to the RegistrarWebService
 * module method. get() takes that Retrofit from its provider on each call.
 */
package registrar.network.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import registrar.network.api.PhoneNumberRecoveryApi;
import retrofit2.Retrofit;

public final class RegistrarWebService_ProvidePhoneNumberRecoveryApi$registrar_productReleaseFactory implements Factory<PhoneNumberRecoveryApi> {
  private final RegistrarWebService module;

  private final Provider<Retrofit> retrofitProvider;

  public RegistrarWebService_ProvidePhoneNumberRecoveryApi$registrar_productReleaseFactory(RegistrarWebService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhoneNumberRecoveryApi get() {
    // Nothing is cached here: every get() asks the provider for a Retrofit and returns whatever
    // the module method gives for it.
    return providePhoneNumberRecoveryApi$registrar_productRelease(module, retrofitProvider.get());
  }

  public static RegistrarWebService_ProvidePhoneNumberRecoveryApi$registrar_productReleaseFactory create(RegistrarWebService module, Provider<Retrofit> retrofitProvider) {
    return new RegistrarWebService_ProvidePhoneNumberRecoveryApi$registrar_productReleaseFactory(module, retrofitProvider);
  }

  /**
   * Fails fast with a NullPointerException when the module method returns null.
   */
  public static PhoneNumberRecoveryApi providePhoneNumberRecoveryApi$registrar_productRelease(RegistrarWebService instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePhoneNumberRecoveryApi$registrar_productRelease(retrofit));
  }
}
