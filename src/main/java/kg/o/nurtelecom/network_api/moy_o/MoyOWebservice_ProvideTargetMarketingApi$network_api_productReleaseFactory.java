/*
 * Supplies a TargetMarketingApi: each get() takes a Retrofit from retrofitProvider and passes it,
 * with the stored MoyOWebservice module, to the static provide method, which returns the module's
 * result after a null check.
 */
package kg.o.nurtelecom.network_api.moy_o;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.TargetMarketingApi;

import retrofit2.Retrofit;

public final class MoyOWebservice_ProvideTargetMarketingApi$network_api_productReleaseFactory implements Factory<TargetMarketingApi> {
  private final MoyOWebservice module;

  /**
   * Supplies the Retrofit the module builds the API from; which Retrofit binding backs it is
   * decided by the graph.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MoyOWebservice_ProvideTargetMarketingApi$network_api_productReleaseFactory(MoyOWebservice module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TargetMarketingApi get() {
    // Nothing is cached here, so the module method runs on every call.
    return provideTargetMarketingApi$network_api_productRelease(module, retrofitProvider.get());
  }

  public static MoyOWebservice_ProvideTargetMarketingApi$network_api_productReleaseFactory create(MoyOWebservice module, Provider<Retrofit> retrofitProvider) {
    return new MoyOWebservice_ProvideTargetMarketingApi$network_api_productReleaseFactory(module, retrofitProvider);
  }

  public static TargetMarketingApi provideTargetMarketingApi$network_api_productRelease(MoyOWebservice instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTargetMarketingApi$network_api_productRelease(retrofit));
  }
}
