/*
 * Supplies a VaccinationApi: each get() takes a Retrofit from its provider and passes it, with the
 * stored MoyOWebservice module, to the static provide method, which null-checks the module's
 * result.
 */
package kg.o.nurtelecom.network_api.moy_o;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.VaccinationApi;

import retrofit2.Retrofit;

public final class MoyOWebservice_ProvideVaccinationApi$network_api_productReleaseFactory implements Factory<VaccinationApi> {
  private final MoyOWebservice module;

  /**
   * Asked anew on every get(), so the factory holds no Retrofit between calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MoyOWebservice_ProvideVaccinationApi$network_api_productReleaseFactory(MoyOWebservice module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VaccinationApi get() {
    // Nothing is cached, so reuse depends only on how the component scopes this binding.
    return provideVaccinationApi$network_api_productRelease(module, retrofitProvider.get());
  }

  public static MoyOWebservice_ProvideVaccinationApi$network_api_productReleaseFactory create(MoyOWebservice module, Provider<Retrofit> retrofitProvider) {
    return new MoyOWebservice_ProvideVaccinationApi$network_api_productReleaseFactory(module, retrofitProvider);
  }

  public static VaccinationApi provideVaccinationApi$network_api_productRelease(MoyOWebservice instance, Retrofit retrofit) {
    // NullPointerException is thrown when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVaccinationApi$network_api_productRelease(retrofit));
  }
}
