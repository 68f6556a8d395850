/*
 * Supplies QrParserApi by handing a Retrofit instance to
 * WalletWebservice.provideQrParserApi$network_api_productRelease. Each get() takes a fresh value
 * from the Retrofit provider and calls the module again, so this factory stores no API.
 */
package kg.o.nurtelecom.network_api.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.wallet.api.QrParserApi;

import retrofit2.Retrofit;

public final class WalletWebservice_ProvideQrParserApi$network_api_productReleaseFactory implements Factory<QrParserApi> {
  private final WalletWebservice module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletWebservice_ProvideQrParserApi$network_api_productReleaseFactory(WalletWebservice module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QrParserApi get() {
    // The Retrofit is resolved when get() runs, not at construction.
    return provideQrParserApi$network_api_productRelease(module, retrofitProvider.get());
  }

  public static WalletWebservice_ProvideQrParserApi$network_api_productReleaseFactory create(WalletWebservice module, Provider<Retrofit> retrofitProvider) {
    return new WalletWebservice_ProvideQrParserApi$network_api_productReleaseFactory(module, retrofitProvider);
  }

  public static QrParserApi provideQrParserApi$network_api_productRelease(WalletWebservice instance, Retrofit retrofit) {
    // Throws if the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideQrParserApi$network_api_productRelease(retrofit));
  }
}
