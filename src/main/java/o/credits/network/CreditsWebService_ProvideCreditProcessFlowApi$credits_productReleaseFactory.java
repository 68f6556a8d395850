/*
 * Supplies the credit process flow API to dependency injection. Each get() takes a Retrofit from
 * its provider and passes it, with the held module, to the static provide method. That method asks
 * the module to build the API and throws if the module returns null.
 */
package o.credits.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import o.credits.network.api.CreditProcessFlowApi;
import retrofit2.Retrofit;

public final class CreditsWebService_ProvideCreditProcessFlowApi$credits_productReleaseFactory implements Factory<CreditProcessFlowApi> {
  private final CreditsWebService module;

  private final Provider<Retrofit> retrofitProvider;

  public CreditsWebService_ProvideCreditProcessFlowApi$credits_productReleaseFactory(CreditsWebService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditProcessFlowApi get() {
    // A Retrofit is requested on every call and nothing is cached here, so any reuse depends on
    // the provider's scope.
    return provideCreditProcessFlowApi$credits_productRelease(module, retrofitProvider.get());
  }

  public static CreditsWebService_ProvideCreditProcessFlowApi$credits_productReleaseFactory create(CreditsWebService module, Provider<Retrofit> retrofitProvider) {
    return new CreditsWebService_ProvideCreditProcessFlowApi$credits_productReleaseFactory(module, retrofitProvider);
  }

  public static CreditProcessFlowApi provideCreditProcessFlowApi$credits_productRelease(CreditsWebService instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null API never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditProcessFlowApi$credits_productRelease(retrofit));
  }
}
