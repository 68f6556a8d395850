/*
 * Builds the Retrofit for Dagger by resolving an OkHttpClient and a WalletPreference and handing
 * both to the LocationWebservice module method. The factory keeps no state beyond the module and
 * the two providers, and every get() asks the module again. The static provide method lets a
 * caller supply both values directly, skipping the providers.
 */
package kg.o.nurtelecom.network_api.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import storage.prefs.WalletPreference;

public final class LocationWebservice_ProvideLocationRetrofit$network_api_productReleaseFactory implements Factory<Retrofit> {
  private final LocationWebservice module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Resolved together with the client on every get(), never ahead of time.
   */
  private final Provider<WalletPreference> walletPreferenceProvider;

  public LocationWebservice_ProvideLocationRetrofit$network_api_productReleaseFactory(
      LocationWebservice module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<WalletPreference> walletPreferenceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.walletPreferenceProvider = walletPreferenceProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the wallet preference, and both are passed to the module in
    // that order.
    return provideLocationRetrofit$network_api_productRelease(module, okHttpClientProvider.get(), walletPreferenceProvider.get());
  }

  public static LocationWebservice_ProvideLocationRetrofit$network_api_productReleaseFactory create(
      LocationWebservice module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<WalletPreference> walletPreferenceProvider) {
    // The provider order, client then preference, must match the constructor parameters.
    return new LocationWebservice_ProvideLocationRetrofit$network_api_productReleaseFactory(module, okHttpClientProvider, walletPreferenceProvider);
  }

  public static Retrofit provideLocationRetrofit$network_api_productRelease(
      LocationWebservice instance, OkHttpClient okHttpClient, WalletPreference walletPreference) {
    // Throws NullPointerException if the module returns null instead of a Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRetrofit$network_api_productRelease(okHttpClient, walletPreference));
  }
}
