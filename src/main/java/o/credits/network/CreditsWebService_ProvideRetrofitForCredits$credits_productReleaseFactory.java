/*
 * Builds the Retrofit used by the general credits API, in parallel with the process-flow Retrofit
 * factory. Each get() fetches an HTTP client and a context from their providers and has the module
 * build the Retrofit. A null result from the module throws a NullPointerException and is never
 * injected.
 */
package o.credits.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import android.content.Context;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class CreditsWebService_ProvideRetrofitForCredits$credits_productReleaseFactory implements Factory<Retrofit> {
  private final CreditsWebService module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  public CreditsWebService_ProvideRetrofitForCredits$credits_productReleaseFactory(CreditsWebService module, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Both dependencies are requested anew on every call; which client arrives depends on how the
    // component binds this provider.
    return provideRetrofitForCredits$credits_productRelease(module, okHttpClientProvider.get(), contextProvider.get());
  }

  public static CreditsWebService_ProvideRetrofitForCredits$credits_productReleaseFactory create(CreditsWebService module, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    return new CreditsWebService_ProvideRetrofitForCredits$credits_productReleaseFactory(module, okHttpClientProvider, contextProvider);
  }

  /**
   * Static, so the Retrofit can be built without a factory instance; checkNotNullFromProvides
   * rejects a null result.
   */
  public static Retrofit provideRetrofitForCredits$credits_productRelease(CreditsWebService instance, OkHttpClient okHttpClient, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitForCredits$credits_productRelease(okHttpClient, context));
  }
}
