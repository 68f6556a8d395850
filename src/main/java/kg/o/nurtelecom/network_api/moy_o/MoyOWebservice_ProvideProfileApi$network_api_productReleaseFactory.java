/*
 * Produces a ProfileApi for Dagger by giving the MoyOWebservice module a Retrofit obtained from
 * the injected provider when get() runs. The static helper wraps the module call so that a null
 * result fails at once.
 */
package kg.o.nurtelecom.network_api.moy_o;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.ProfileApi;

import retrofit2.Retrofit;

public final class MoyOWebservice_ProvideProfileApi$network_api_productReleaseFactory implements Factory<ProfileApi> {
  private final MoyOWebservice module;

  private final Provider<Retrofit> retrofitProvider;

  public MoyOWebservice_ProvideProfileApi$network_api_productReleaseFactory(MoyOWebservice module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    // Every get() repeats the Retrofit lookup and the module call; no ProfileApi is cached in this
    // class.
    return provideProfileApi$network_api_productRelease(module, retrofitProvider.get());
  }

  public static MoyOWebservice_ProvideProfileApi$network_api_productReleaseFactory create(MoyOWebservice module, Provider<Retrofit> retrofitProvider) {
    return new MoyOWebservice_ProvideProfileApi$network_api_productReleaseFactory(module, retrofitProvider);
  }

  public static ProfileApi provideProfileApi$network_api_productRelease(MoyOWebservice instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injected ProfileApi values are non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApi$network_api_productRelease(retrofit));
  }
}
