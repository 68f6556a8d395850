/*
 * Supplies a Retrofit instance by handing an OkHttpClient and a WalletPreference to the
 * CardIssuanceWebService module. get() reads both providers on each call, client first, and routes
 * through the static provide method, which can also be used directly with ready values. A Retrofit
 * of this type is the input that the CardIssuanceApi and CardDetalizationApi factories in this
 * package take from their own providers.
 */
package kg.nurtelecom.card_issuance.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import storage.prefs.WalletPreference;

public final class CardIssuanceWebService_ProvideCardIssuanceRetrofit$card_issuance_productReleaseFactory implements Factory<Retrofit> {
  private final CardIssuanceWebService module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<WalletPreference> walletPreferenceProvider;

  public CardIssuanceWebService_ProvideCardIssuanceRetrofit$card_issuance_productReleaseFactory(
      CardIssuanceWebService module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<WalletPreference> walletPreferenceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.walletPreferenceProvider = walletPreferenceProvider;
  }

  @Override
  public Retrofit get() {
    return provideCardIssuanceRetrofit$card_issuance_productRelease(module, okHttpClientProvider.get(), walletPreferenceProvider.get());
  }

  public static CardIssuanceWebService_ProvideCardIssuanceRetrofit$card_issuance_productReleaseFactory create(
      CardIssuanceWebService module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<WalletPreference> walletPreferenceProvider) {
    return new CardIssuanceWebService_ProvideCardIssuanceRetrofit$card_issuance_productReleaseFactory(module, okHttpClientProvider, walletPreferenceProvider);
  }

  public static Retrofit provideCardIssuanceRetrofit$card_issuance_productRelease(
      CardIssuanceWebService instance, OkHttpClient okHttpClient,
      WalletPreference walletPreference) {
    // checkNotNullFromProvides turns a null from the module into an immediate NullPointerException
    // instead of passing null on to the API factories.
    return Preconditions.checkNotNullFromProvides(instance.provideCardIssuanceRetrofit$card_issuance_productRelease(okHttpClient, walletPreference));
  }
}
