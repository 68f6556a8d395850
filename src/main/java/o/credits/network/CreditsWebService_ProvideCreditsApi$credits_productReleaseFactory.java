/*
 * Supplies the general credits API to dependency injection. The module builds it from a Retrofit
 * that is fetched from the provider on every get(), and a null result from the module throws
 * rather than being injected.
 */
package o.credits.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import o.credits.network.api.CreditsApi;
import retrofit2.Retrofit;

public final class CreditsWebService_ProvideCreditsApi$credits_productReleaseFactory implements Factory<CreditsApi> {
  private final CreditsWebService module;

  private final Provider<Retrofit> retrofitProvider;

  public CreditsWebService_ProvideCreditsApi$credits_productReleaseFactory(CreditsWebService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditsApi get() {
    // Nothing is cached in this class, so each call yields whatever the module builds from the
    // Retrofit the provider hands over.
    return provideCreditsApi$credits_productRelease(module, retrofitProvider.get());
  }

  public static CreditsWebService_ProvideCreditsApi$credits_productReleaseFactory create(CreditsWebService module, Provider<Retrofit> retrofitProvider) {
    return new CreditsWebService_ProvideCreditsApi$credits_productReleaseFactory(module, retrofitProvider);
  }

  /**
   * Being static, this can build the API from a module and Retrofit without a factory instance; a
   * null result still throws.
   */
  public static CreditsApi provideCreditsApi$credits_productRelease(CreditsWebService instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditsApi$credits_productRelease(retrofit));
  }
}
