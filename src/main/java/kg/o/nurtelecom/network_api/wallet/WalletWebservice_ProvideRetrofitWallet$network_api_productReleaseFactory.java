/*
 * Supplies the wallet Retrofit by passing an OkHttpClient and the WalletPreference to
 * WalletWebservice.provideRetrofitWallet$network_api_productRelease. The module and both providers
 * are fixed at construction. Each get() resolves the providers and calls the module again, so this
 * factory caches nothing. The static provide method can be called directly with ready
 * dependencies.
 */
package kg.o.nurtelecom.network_api.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import storage.prefs.WalletPreference;

public final class WalletWebservice_ProvideRetrofitWallet$network_api_productReleaseFactory implements Factory<Retrofit> {
  private final WalletWebservice module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<WalletPreference> walletPreferenceProvider;

  public WalletWebservice_ProvideRetrofitWallet$network_api_productReleaseFactory(WalletWebservice module, Provider<OkHttpClient> okHttpClientProvider, Provider<WalletPreference> walletPreferenceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.walletPreferenceProvider = walletPreferenceProvider;
  }

  @Override
  public Retrofit get() {
    // The client and the preference are fetched at call time, so a failure in building either
    // shows up here.
    return provideRetrofitWallet$network_api_productRelease(module, okHttpClientProvider.get(), walletPreferenceProvider.get());
  }

  public static WalletWebservice_ProvideRetrofitWallet$network_api_productReleaseFactory create(WalletWebservice module, Provider<OkHttpClient> okHttpClientProvider, Provider<WalletPreference> walletPreferenceProvider) {
    return new WalletWebservice_ProvideRetrofitWallet$network_api_productReleaseFactory(module, okHttpClientProvider, walletPreferenceProvider);
  }

  public static Retrofit provideRetrofitWallet$network_api_productRelease(WalletWebservice instance, OkHttpClient okHttpClient, WalletPreference walletPreference) {
    // checkNotNullFromProvides turns a null result from the module into an exception instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitWallet$network_api_productRelease(okHttpClient, walletPreference));
  }
}
