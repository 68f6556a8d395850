/*
 * Builds a Retrofit for Dagger by passing an OkHttpClient and a WalletPreference, each taken from
 * its provider, to the matching method on the held SubscriptionsWebService module. OkHttpClient is
 * the output type of the client factory beside this one, and Retrofit is the input type of the
 * SubscriptionApi factory in this package. All Retrofit configuration happens in the module
 * method; this class only fetches the inputs and checks the result.
 */
package kg.nurtelecom.subscriptions.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import storage.prefs.WalletPreference;

public final class SubscriptionsWebService_ProvideRetrofit$subscriptions_productReleaseFactory implements Factory<Retrofit> {
  private final SubscriptionsWebService module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<WalletPreference> walletPreferenceProvider;

  public SubscriptionsWebService_ProvideRetrofit$subscriptions_productReleaseFactory(
      SubscriptionsWebService module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<WalletPreference> walletPreferenceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.walletPreferenceProvider = walletPreferenceProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit$subscriptions_productRelease(module, okHttpClientProvider.get(), walletPreferenceProvider.get());
  }

  public static SubscriptionsWebService_ProvideRetrofit$subscriptions_productReleaseFactory create(
      SubscriptionsWebService module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<WalletPreference> walletPreferenceProvider) {
    return new SubscriptionsWebService_ProvideRetrofit$subscriptions_productReleaseFactory(module, okHttpClientProvider, walletPreferenceProvider);
  }

  public static Retrofit provideRetrofit$subscriptions_productRelease(
      SubscriptionsWebService instance, OkHttpClient okHttpClient, WalletPreference walletPreference) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // nothing that receives this Retrofit through the factory ever gets null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$subscriptions_productRelease(okHttpClient, walletPreference));
  }
}
