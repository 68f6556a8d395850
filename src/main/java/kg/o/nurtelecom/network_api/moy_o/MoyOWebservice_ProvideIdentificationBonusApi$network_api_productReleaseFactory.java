/*
 * Produces an IdentificationBonusApi for the Dagger graph. get() pulls a Retrofit from its
 * provider and forwards it to the MoyOWebservice module's provide method. The static helper lets
 * other code run that same module call, with its null check, without holding a factory instance.
 */
package kg.o.nurtelecom.network_api.moy_o;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.IdentificationBonusApi;

import retrofit2.Retrofit;

public final class MoyOWebservice_ProvideIdentificationBonusApi$network_api_productReleaseFactory implements Factory<IdentificationBonusApi> {
  private final MoyOWebservice module;

  private final Provider<Retrofit> retrofitProvider;

  public MoyOWebservice_ProvideIdentificationBonusApi$network_api_productReleaseFactory(MoyOWebservice module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IdentificationBonusApi get() {
    // The Retrofit lookup happens per call, not in the constructor. Two get() calls therefore make
    // two module calls, since this class stores no result.
    return provideIdentificationBonusApi$network_api_productRelease(module, retrofitProvider.get());
  }

  public static MoyOWebservice_ProvideIdentificationBonusApi$network_api_productReleaseFactory create(MoyOWebservice module, Provider<Retrofit> retrofitProvider) {
    return new MoyOWebservice_ProvideIdentificationBonusApi$network_api_productReleaseFactory(module, retrofitProvider);
  }

  public static IdentificationBonusApi provideIdentificationBonusApi$network_api_productRelease(MoyOWebservice instance, Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null IdentificationBonusApi from the module by throwing a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentificationBonusApi$network_api_productRelease(retrofit));
  }
}
