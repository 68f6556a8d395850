/*
 * Supplies the Retrofit instance for the new wallet by passing an OkHttpClient and the
 * WalletPreference to NewWalletWebService.provideNewWalletRetrofit$network_api_productRelease.
 * Nothing is cached here: every get() pulls both dependencies from their providers and calls the
 * module method once more. The OkHttpClient provider is typically bound to a factory such as the
 * client one, which chains construction from client to Retrofit.
 */
package kg.o.nurtelecom.network_api.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import storage.prefs.WalletPreference;

public final class NewWalletWebService_ProvideNewWalletRetrofit$network_api_productReleaseFactory implements Factory<Retrofit> {
  private final NewWalletWebService module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<WalletPreference> walletPreferenceProvider;

  public NewWalletWebService_ProvideNewWalletRetrofit$network_api_productReleaseFactory(NewWalletWebService module, Provider<OkHttpClient> okHttpClientProvider, Provider<WalletPreference> walletPreferenceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.walletPreferenceProvider = walletPreferenceProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved at call time, so a failure while building the client surfaces
    // here.
    return provideNewWalletRetrofit$network_api_productRelease(module, okHttpClientProvider.get(), walletPreferenceProvider.get());
  }

  public static NewWalletWebService_ProvideNewWalletRetrofit$network_api_productReleaseFactory create(NewWalletWebService module, Provider<OkHttpClient> okHttpClientProvider, Provider<WalletPreference> walletPreferenceProvider) {
    return new NewWalletWebService_ProvideNewWalletRetrofit$network_api_productReleaseFactory(module, okHttpClientProvider, walletPreferenceProvider);
  }

  public static Retrofit provideNewWalletRetrofit$network_api_productRelease(NewWalletWebService instance, OkHttpClient okHttpClient, WalletPreference walletPreference) {
    // A null Retrofit from the module is turned into an exception at this point instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideNewWalletRetrofit$network_api_productRelease(okHttpClient, walletPreference));
  }
}
